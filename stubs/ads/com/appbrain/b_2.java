// Stand-in for the AppBrain ad SDK (an ad service, not rebuilt here): it only logs the offer it
// was asked to show.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }

    /** Would show AppBrain's offer wall over the given context. */
    public void b(Context context) {
        Log.i("AppBrain", "offer wall requested by " + context.getClass().getName());
    }
}
