// Stand-in for the ChartBoost ad SDK (an ad service, not rebuilt here): it only logs the
// interstitial it was asked to show.
package com.chartboost.sdk;

import android.util.Log;

public class ChartBoost {

    /** Would show a full-screen ChartBoost ad. */
    public void showInterstitial() {
        Log.i("ChartBoost", "interstitial requested");
    }
}
