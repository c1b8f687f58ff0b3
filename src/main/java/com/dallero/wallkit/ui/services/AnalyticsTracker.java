/*
 * Sends screen views and events to Google Analytics, and named install events to a second
 * analytics SDK, or only logs them when built in debug mode. Both SDK clients are created lazily
 * on their first non-debug use, so a debug build never touches either SDK. Plain and labelled
 * events both go through trackTiming with a value of 0, which builds one Analytics event hit.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dallero.wallkit.model.services.EventTracker;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker implements EventTracker {

    private static final String logTag = AnalyticsTracker.class.getName();
    private boolean debug;
    private Tracker gaTracker;
    private com.dallero.advertiser.sdk.Analytics instalTracker;
    /**
     * Passed to GoogleAnalytics.newTracker as the tracker's configuration resource id.
     */
    private final int trackerId;
    private Context context;

    public AnalyticsTracker(Application app, boolean isDebug, int trackerId) {

        this.context = app;
        this.debug = isDebug;
        this.trackerId = trackerId;
    }

    @Override public void trackScreen(String name) {
        if (this.debug) {
            Log.i(logTag, "[trackView] " + name);
        } else {
            Tracker tracker = getTracker();
            tracker.setScreenName(name);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override public void trackEvent(String category, String action) {
        this.trackTiming(category, action, null, 0);
    }

    @Override public void trackEventWithLabel(String category, String action, String label) {
        this.trackTiming(category, action, label, 0);
    }

    @Override public void trackTiming(String category, String action, String label, long value) {
        if (this.debug) {
            // The label and value appear only when a label is given, so trackEvent logs category
            // and action alone.
            Log.i(logTag, "[trackEvent] Category: " + category + " Action: " + action + (
                    label == null ? "" : " Label: " + label + " Value: " + value));
        } else {
            getTracker().send(new HitBuilders.EventBuilder().setCategory(category).setAction(action)
                    .setLabel(label).setValue(value).build());
        }
    }

    private Tracker getTracker() {
        // Created once and reused; advertising-id collection is switched on only at this first
        // creation.
        if (this.gaTracker == null) {
            this.gaTracker = GoogleAnalytics.getInstance(this.context).newTracker(this.trackerId);
            this.gaTracker.enableAdvertisingIdCollection(true);
        }
        return this.gaTracker;
    }

    @Override public void trackInstalEvent(String eventName) {
        if (this.debug) {
            Log.i(logTag, "[trackInstalEvent] Event: " + eventName);
        } else {
            // Fetched once here and reused by every later call.
            if (this.instalTracker == null) {
                this.instalTracker = com.dallero.advertiser.sdk.Analytics.getInstance(this.context);
            }
            this.instalTracker.track(eventName);
        }
    }
}
