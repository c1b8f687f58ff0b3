/*
 * Picks the SDK's logger implementation. create returns a ToastLogger when the manifest debug flag
 * or a true "debug" intent extra is set. Otherwise it returns this logcat-only logger, which drops
 * debug and info and writes warnings and errors.
 */
package com.dallero.advertiser.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class LogcatLogger extends Logger {

    public static Logger create(Context context, String tag, Intent intent) {
        LogcatLogger logger = new LogcatLogger(tag);
        // The plain logger is built first so that errors from reading meta-data have somewhere to
        // be logged.
        if (isDebugEnabled(context, logger) || isDebugIntent(intent)) {
            // Uses the application context, so the logger does not hold on to an activity.
            return new ToastLogger(context.getApplicationContext(), tag);
        } else {
            return logger;
        }
    }

    private static boolean isDebugIntent(Intent intent) {
        try {
            return intent != null && intent.getBooleanExtra("debug", false);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isDebugEnabled(Context context, LogcatLogger logger) {
        return MetaDataReader.getBooleanMetaData(context, MetaDataReader.DEBUG_META_DATA_KEY, logger);
    }

    protected String tag;

    private LogcatLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void debug(String msg) {
        // do nothing
    }

    @Override
    public void info(String msg) {
        //do nothing
    }

    @Override
    public void warn(String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void warn(String msg, Throwable e) {
        Log.w(tag, msg, e);
    }

    @Override
    public void error(String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void error(String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
