/*
 * Shows one long toast with the logger's context when it is run on the main looper.
 */
package com.dallero.advertiser.sdk.internal;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final ToastLogger logger;
    final String msg;

    ToastRunnable(ToastLogger logger, String msg) {
        this.logger = logger;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(logger.context, msg, Toast.LENGTH_LONG).show();
    }
}
