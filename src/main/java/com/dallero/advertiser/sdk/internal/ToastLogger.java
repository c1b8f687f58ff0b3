package com.dallero.advertiser.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * Logs every level to logcat and also shows warnings, errors and log messages as long toasts. A
 * toast made off the main thread is posted to the main looper through ToastRunnable. context is
 * package-private so that ToastRunnable can read it.
 */
public class ToastLogger extends Logger {

    Context context;
    protected String tag;

    public ToastLogger(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void debug(String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void info(String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void warn(String msg) {
        Log.w(tag, msg);
        showToast(msg);
    }

    @Override
    public void warn(String msg, Throwable e) {
        Log.w(tag, msg, e);
        showToast(msg);
    }

    @Override
    public void error(String msg) {
        Log.e(tag, msg);
        showToast(msg);
    }

    @Override
    public void error(String msg, Throwable e) {
        Log.e(tag, msg, e);
        showToast(msg);
    }

    private void showToast(final String msg) {
        // Toasts must be shown from a looper thread, so calls from other threads are handed to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, msg));
        }
    }

    @Override
    public void log(String msg) {
        // super.log calls info, so the message goes to logcat before the toast is shown.
        super.log(msg);
        showToast(msg);
    }
}
