/*
 * Delivers the result of a multi-ad load to a NativeAdsListener. A successful AdResponse becomes a
 * list of NativeAd objects in response order, all sharing the loader's connector, settings and
 * executor, handed over in one onAdsLoaded call. Nothing is delivered once the loader is
 * destroyed. Errors keep the ApiException's own type or fall back to UNSPECIFIED, and the cause is
 * passed along in both cases.
 */
package com.dallero.nativeads;

import java.util.ArrayList;
import java.util.List;

import com.dallero.async.BackgroundTaskCallback;
import com.dallero.device.ApiException;

class AdsLoadResponseHandler extends BackgroundTaskCallback {
    final NativeAdListLoader loader;
    final NativeAdsListener listener;

    AdsLoadResponseHandler(NativeAdListLoader loader, NativeAdsListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object tag, Object data) {
        handleSuccess((String) tag, (AdResponse) data);
    }

    @Override
    public void onError(Object tag, Throwable e) {
        handleError((String) tag, e);
    }

    public void handleSuccess(String tag, AdResponse data) {
        if (!this.loader.destroyed) {
            List<NativeAd> ads = new ArrayList<>();
            for (NativeAdData ad : data.getAds()) {
                ads.add(new NativeAd(ad, this.loader.connector, this.loader.adSettings, this.loader.executor));
            }
            // Unlike the single-ad handler, the list is not stored on the loader.
            this.listener.onAdsLoaded(ads);
        }
    }

    public void handleError(String tag, Throwable e) {
        if (e instanceof ApiException) {
            this.listener.onError(((ApiException) e).getError(), e);
        } else {
            this.listener.onError(AdErrorType.UNSPECIFIED, e);
        }
    }
}
