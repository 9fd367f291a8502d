/*
 * Positive-button handler that asks its ChartBoost instance to show an interstitial and then
 * cancels the dialog.
 */
package com.lanravo.ads;

import android.content.DialogInterface;

import com.chartboost.sdk.ChartBoost;

class InterstitialClickListener implements DialogInterface.OnClickListener {
	private final ChartBoost cb;

	InterstitialClickListener(final ChartBoost cb) {
		this.cb = cb;
	}

	public void onClick(final DialogInterface dialog, final int i) {
		cb.showInterstitial();
		dialog.cancel();
	}
}
