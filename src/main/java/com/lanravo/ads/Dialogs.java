/*
 * Builds two non-cancelable alert dialogs and returns them without showing them, so the caller
 * must call show(). Each has a download button and a skip button, wired to this package's listener
 * classes. The lookout dialog opens a URL through LookoutDownloadListener. The free-game dialog
 * asks a ChartBoost instance for an interstitial.
 */
package com.lanravo.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.ChartBoost;

public class Dialogs {
	
	public static AlertDialog showLookoutDialog(final Activity activity, final String url) {
		final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// The lookout_root view found in the current activity layout is passed as the inflation
		// parent.
		final View layout = inflater.inflate(PreferenceResources.popup_lookout, (ViewGroup) activity.findViewById(ViewIds.lookout_root));

		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(layout);
		// With setCancelable(false), back presses and outside touches cannot dismiss the dialog,
		// so only its two buttons close it.
		builder.setTitle(activity.getString(LabelResources.lookout_title_label))
		       .setCancelable(false)
		       .setPositiveButton(activity.getString(LabelResources.download_title_label), new LookoutDownloadListener(url, activity))
		       .setNegativeButton(activity.getString(LabelResources.skip_title_label), new CancelClickListener());
		
		return builder.create();
	}
	
	public static AlertDialog showFreeGameDialog(final Activity activity, final ChartBoost chartBoost) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// This dialog has a title and buttons but no custom view.
		builder.setTitle(activity.getString(LabelResources.free_game_title_label))
		       .setCancelable(false)
		       .setPositiveButton(activity.getString(LabelResources.download_title_label), new InterstitialClickListener(chartBoost))
		       .setNegativeButton(activity.getString(LabelResources.skip_title_label), new SkipClickListener());
		return builder.create();
	}
}
