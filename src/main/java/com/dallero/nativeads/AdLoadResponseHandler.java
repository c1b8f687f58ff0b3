/*
 * Routes the outcome of a single-ad load back to the NativeAdLoader and its listener. On success
 * it wraps the data in a NativeAd built from the loader's connector, settings and executor,
 * records it in the loader's ads collection and notifies the listener. If the loader is already
 * destroyed, the result is dropped without any callback. Errors are mapped to an AdErrorType
 * before they reach the listener.
 */
package com.dallero.nativeads;

import android.util.Log;

import com.dallero.async.BackgroundTaskCallback;
import com.dallero.device.ApiException;
import com.dallero.errors.InvalidAdUnitException;

class AdLoadResponseHandler extends BackgroundTaskCallback {
    final NativeAdLoader loader;
    final NativeAdListener listener;

    AdLoadResponseHandler(NativeAdLoader loader, NativeAdListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object tag, Object data) {
        // The casts assume the task ran with a String tag and produced NativeAdData; any other
        // type throws ClassCastException here.
        handleSuccess((String) tag, (NativeAdData) data);
    }

    @Override
    public void onError(Object tag, Throwable e) {
        handleError((String) tag, e);
    }

    public void handleSuccess(String tag, NativeAdData data) {
        if (!this.loader.destroyed) {
            NativeAd ad = new NativeAd(data, this.loader.connector, this.loader.adSettings, this.loader.executor);
            this.loader.ads.add(ad);
            this.listener.onAdLoaded(ad);
        }
    }

    public void handleError(String tag, Throwable e) {
        // An invalid ad unit is WRONG_ADUNIT and an ApiException carries its own error type.
        // Anything else is logged and reported as UNSPECIFIED.
        if (e instanceof InvalidAdUnitException) {
            this.listener.onError(AdErrorType.WRONG_ADUNIT);
        } else if (e instanceof ApiException) {
            this.listener.onError(((ApiException) e).getError());
        } else {
            Log.w("InstalAd", "onError: " + tag + e.getMessage());
            // The stack trace goes to standard error as well as the warning log.
            e.printStackTrace();
            this.listener.onError(AdErrorType.UNSPECIFIED);
        }
    }
}
