/*
 * Writes to Android's log under one fixed tag, debug messages through Log.d and warnings through
 * Log.w, and returns Log's byte count.
 */
package com.dallero.device.log;

import android.util.Log;

public class LogcatLogger implements LogSink {

    private String tag = "AcmeAd";

    @Override
    public int debug(String message, Throwable tr) {
        return Log.d(tag, message, tr);
    }

    @Override
    public int warning(String message, Throwable tr) {
        return Log.w(tag, message, tr);
    }
}
