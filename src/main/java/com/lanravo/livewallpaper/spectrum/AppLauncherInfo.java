package com.lanravo.livewallpaper.spectrum;

import android.app.Activity;
import android.os.Bundle;

/**
 * Twin of AppLauncher for NewAppInfoLoader: a button to the newest app of the feed.
 */
public class AppLauncherInfo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applauncher);

		// Same lookup as AppLauncher: a saved app_feed in "settings" wins over R.string.app_feed.
		new NewAppInfoLoader(this).execute(getSharedPreferences("settings", MODE_PRIVATE)
				.getString("app_feed", getString(R.string.app_feed)));
	}
}
