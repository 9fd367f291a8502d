/*
 * Handles a preference click by passing the Settings activity to a library call, swallows any
 * exception it throws, and always reports the click as handled.
 */
package com.lanravo.livewallpaper.spectrum;

import android.preference.Preference;

import com.appbrain.b_2;

class AppBrainClickListener implements Preference.OnPreferenceClickListener{
	final Settings settings;
	
	AppBrainClickListener(final Settings settings) {
		this.settings = settings;
	}
	
    @Override
	public boolean onPreferenceClick(Preference preference) {
    	try {
    		b_2.a().b(settings);
    	} catch(Exception e) { }
    	
    	return true;
    }
}
