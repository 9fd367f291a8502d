/*
 * Builds the settings screen from XML, wires the AppBrain and Lookout entries, and starts an
 * AdPreferenceLoader on the saved ad feed url or the resource default.
 */
package com.lanravo.livewallpaper.spectrum;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings, kept in the "settings" preferences file that the wallpaper reads.
 */
public class Settings extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before addPreferencesFromResource, so the inflated entries read and write this
		// file, not the default one.
		getPreferenceManager().setSharedPreferencesName("settings");
		addPreferencesFromResource(R.xml.settings);

		findPreference("app_wall").setOnPreferenceClickListener(new AppBrainClickListener(this));
		findPreference("lookout").setOnPreferenceClickListener(new LookoutClickListener(this));

		new AdPreferenceLoader(this).execute(getPreferenceManager().getSharedPreferences()
				.getString("ad_feed", getString(R.string.ad_feed)));
	}
}
