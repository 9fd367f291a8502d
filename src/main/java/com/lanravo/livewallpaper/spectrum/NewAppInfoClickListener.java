/*
 * Opens the loader's appUrl with a VIEW intent from its info activity on click, reading the url at
 * click time and doing nothing when no activity can handle it.
 */
package com.lanravo.livewallpaper.spectrum;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class NewAppInfoClickListener implements View.OnClickListener {
	final NewAppInfoLoader loader;

	NewAppInfoClickListener(NewAppInfoLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onClick(View view) {
		try {
			loader.info.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loader.appUrl)));
		} catch (ActivityNotFoundException e) { }
	}
}
