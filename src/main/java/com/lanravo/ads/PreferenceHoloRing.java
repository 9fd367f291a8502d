/*
 * A settings Preference drawn from its own row layout that, when clicked, views the market: URI in
 * url through an ACTION_VIEW intent. Only the two-argument constructor, which Android calls when
 * inflating preferences from XML, registers the preference as its own click listener. An instance
 * built with just a Context reacts to clicks only if a listener is set elsewhere.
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

//##############################################################################################
// PreferenceHoloRing
//##############################################################################################
public class PreferenceHoloRing extends Preference implements
        Preference.OnPreferenceClickListener {

    private String  url = "market://details?id=com.lanravo.livewallpaper.holoring";

    public PreferenceHoloRing(Context c) {
        // Passes a null AttributeSet, so no XML attributes such as key or title are applied, and
        // no click listener is set.
        super(c, null);
    }

    public PreferenceHoloRing(Context c, AttributeSet as) {
        super(c, as);
        setOnPreferenceClickListener(this);
    }

    @Override
    protected View onCreateView(final ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) this
                .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return layoutInflater.inflate(
                PreferenceResources.preference_holoring, null);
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
        // This is true only after startActivity returns; a swallowed ActivityNotFoundException
        // leaves it false.
        return handled;
    }
}
