/*
 * Builds a preference entry for one feed ad from a name, a bitmap and a url. It inflates its own
 * row and registers itself as its click listener, so a click fires a VIEW intent for the url.
 */
package com.lanravo.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An entry for one ad of the feed: shows its name and image, and opens its url when clicked.
 */
public class PreferenceAd extends Preference implements Preference.OnPreferenceClickListener {
	private final String name;
	private final Bitmap image;
	private final String url;

	public PreferenceAd(Context context, String name, Bitmap image, String url) {
		super(context, null);
		this.name = name;
		this.image = image;
		this.url = url;
		// Set here so callers need no listener of their own; replacing it would stop clicks from
		// opening the url.
		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(final ViewGroup parent) {
		final LayoutInflater layoutInflater = (LayoutInflater) this
		.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the row's root layout params from XML are not applied.
		final View view = layoutInflater.inflate(PreferenceResources.preference_ad, null);
		((ImageView) view.findViewById(ViewIds.icon)).setImageBitmap(image);
		((TextView) view.findViewById(ViewIds.title)).setText(name);
		return view;
	}

	public boolean onPreferenceClick(Preference preference) {
		// Stays false when no activity can handle the url, so the click counts as unhandled.
		boolean handled = false;
		try {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(url));
			getContext().startActivity(intent);

			handled = true;
		}
		catch (final ActivityNotFoundException e) {

		}
		return handled;
	}
}
