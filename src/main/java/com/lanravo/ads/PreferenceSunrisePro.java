/*
 * A settings Preference whose row is inflated from its own layout. Its click handler tries to view
 * url with an ACTION_VIEW intent and reports whether an activity accepted it.
 */
package com.lanravo.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PreferenceSunrisePro extends Preference implements Preference.OnPreferenceClickListener {
    private String url;

	/**
	 * Takes the Context that the base Preference reads; no click listener is registered.
	 */
	protected PreferenceSunrisePro(Context c) {
		super(c);
	}

	@Override
	protected View onCreateView(final ViewGroup parent) {
		final LayoutInflater layoutInflater = (LayoutInflater) this
		.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflation uses a null root, so the row has no parent and the parent argument is not
		// consulted.
		return layoutInflater.inflate(PreferenceResources.preference_sunrisepro, null);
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
		// This returns true once startActivity completes and false when ActivityNotFoundException
		// is caught, in which case the framework continues with default handling.
		return handled;
	}
}
