/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button fired.
 */
package com.lanravo.ads;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	CancelClickListener() {
	}

	public void onClick(final DialogInterface dialog, final int i) {
		dialog.cancel();
	}
}
