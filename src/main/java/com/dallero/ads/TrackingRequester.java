/*
 * Fires a tracking URL on the given task runner: RequestUrlBuilder performs the request with the
 * URL as input, and TrackingCallback logs the result. Null or empty URLs are ignored without
 * scheduling anything.
 */
package com.dallero.ads;

import com.dallero.async.BackgroundTaskRunner;
import com.dallero.device.HttpConnector;
import com.dallero.nativeads.RequestUrlBuilder;

public class TrackingRequester {
    public static void sendTrackingEvent(String imageTrackingUrl, HttpConnector httpConnector, BackgroundTaskRunner taskRunner) {
        if (imageTrackingUrl == null || imageTrackingUrl.length() == 0)
            return;

        RequestUrlBuilder requestBuilder = new RequestUrlBuilder(httpConnector);
        TrackingCallback callback = new TrackingCallback();

        taskRunner.execute(requestBuilder, imageTrackingUrl, callback);
    }
}
