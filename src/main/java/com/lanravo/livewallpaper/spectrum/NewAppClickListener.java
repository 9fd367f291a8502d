/*
 * Opens the loader's appUrl with a VIEW intent from its launcher activity on click, reading the
 * url at click time and doing nothing when no activity handles it.
 */
package com.lanravo.livewallpaper.spectrum;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class NewAppClickListener implements View.OnClickListener {
	final NewAppLoader loader;

	NewAppClickListener(NewAppLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onClick(View view) {
		try {
			loader.launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loader.appUrl)));
		} catch (ActivityNotFoundException e) { }
	}
}
