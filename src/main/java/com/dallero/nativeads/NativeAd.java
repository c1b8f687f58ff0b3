package com.dallero.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dallero.ads.TrackingRequester;
import com.dallero.async.BackgroundTaskRunner;
import com.dallero.device.HttpConnector;

/**
 * A loaded ad with what its loader used to fetch it.
 */
public class NativeAd {
    private final NativeAdData adData;
    private final HttpConnector connector;
    private final AdSettings adSettings;
    private final BackgroundTaskRunner executor;

    public NativeAd(NativeAdData adData, HttpConnector connector, AdSettings adSettings, BackgroundTaskRunner executor) {
        this.adData = adData;
        this.connector = connector;
        this.adSettings = adSettings;
        this.executor = executor;
    }

    public NativeAdData getAdData() {
        return adData;
    }

    /**
     * Hits the ad's impression tracker in the background.
     */
    public static void reportImpression(Activity activity, NativeAdData data) {
        TrackingRequester.sendTrackingEvent(data.getImpressionTracker(), new HttpConnector(activity),
                new BackgroundTaskRunner());
    }

    /**
     * Opens the ad's click destination, such as its store page.
     */
    public static void openClickDestination(Context context, NativeAdData data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getClickDestination()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
