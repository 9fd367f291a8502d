/*
 * Negative-button handler that cancels its dialog, ignoring the button index.
 */
package com.lanravo.ads;

import android.content.DialogInterface;

class SkipClickListener implements DialogInterface.OnClickListener {

	SkipClickListener() {
	}

	public void onClick(final DialogInterface dialog, final int i) {
		dialog.cancel();
	}
}
