/*
 * Background task that makes one analytics URL call through the owning Analytics instance's
 * retrying invoker and returns nothing.
 */
package com.dallero.advertiser.sdk;

import android.os.AsyncTask;

class AnalyticsTask extends AsyncTask<Void, Void, Void> {

    final Analytics analytics;
    final String url;

    AnalyticsTask(Analytics analytics, String url) {
        this.analytics = analytics;
        this.url = url;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on the pool thread chosen in Analytics.track, never on the main thread.
        analytics.urlInvoker.invoke(url);
        return null;
    }
}
