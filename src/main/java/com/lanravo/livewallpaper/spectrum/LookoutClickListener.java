/*
 * When the preference is clicked, a helper builds a dialog from the Settings activity and a fixed
 * offer URL and shows it. The click is then reported as handled.
 */
package com.lanravo.livewallpaper.spectrum;

import android.preference.Preference;

import com.lanravo.ads.Dialogs;

class LookoutClickListener implements Preference.OnPreferenceClickListener{
	final Settings settings;
	
	LookoutClickListener(Settings settings) {
		this.settings = settings;
	}
	
    @Override
	public boolean onPreferenceClick(Preference preference) {
    	Dialogs.showLookoutDialog(settings, "http://lookout.go2cloud.org/aff_c?offer_id=110&aff_id=YOUR_AFFILIATE_ID&aff_sub=SamplePublisher&aff_sub2=SpectrumLW&aff_sub3=Lookout_Message2&source=Partner").show();
    	
    	return true;
    }
}
