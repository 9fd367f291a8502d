/*
 * Positive-button handler that views the stored URL through an ACTION_VIEW intent. It then cancels
 * the dialog whether or not an activity could handle that URL.
 */
package com.lanravo.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LookoutDownloadListener implements DialogInterface.OnClickListener {

	private final String url;
	private final Activity activity;

	LookoutDownloadListener(final String url, final Activity activity) {
		this.url = url;
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int i) {
		try {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
			// FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} catch (final ActivityNotFoundException e) {
		}
		// This runs after the try, so the dialog closes even when no activity was found.
		dialog.cancel();
	}
}
