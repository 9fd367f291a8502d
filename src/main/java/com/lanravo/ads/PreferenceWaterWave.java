/*
 * A settings Preference with its own row layout that views the market: URI held in url through an
 * ACTION_VIEW intent on click. Only the two-argument constructor, which XML inflation calls,
 * registers the preference as its own click listener.
 */
package com.lanravo.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PreferenceWaterWave extends Preference implements Preference.OnPreferenceClickListener {
    private String url = "market://details?id=com.lanravo.livewallpaper.waterwave";
	
	public PreferenceWaterWave(Context c) {
		// Passing null attributes skips all XML values and leaves no click listener registered.
		super(c, null);
	}
	
	public PreferenceWaterWave(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(final ViewGroup parent) {
		final LayoutInflater layoutInflater = (LayoutInflater) this
		.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		return layoutInflater.inflate(PreferenceResources.preference_waterwave, null);
	}

	public boolean onPreferenceClick(Preference preference) {
		boolean handled = false;
		try {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(url));
			getContext().startActivity(intent);
			
			handled = true;
		}
		catch (final ActivityNotFoundException e) {

		}
		// This is true only if startActivity returned normally; when no activity matches, it
		// returns false and the framework's default click handling runs.
		return handled;
	}
}
