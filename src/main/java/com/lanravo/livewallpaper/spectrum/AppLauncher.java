package com.lanravo.livewallpaper.spectrum;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen the launcher icon opens: a button to the newest app of the feed.
 */
public class AppLauncher extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applauncher);

		// An app_feed saved in the "settings" file wins over the built-in R.string.app_feed.
		new NewAppLoader(this).execute(getSharedPreferences("settings", MODE_PRIVATE)
				.getString("app_feed", getString(R.string.app_feed)));
	}
}
