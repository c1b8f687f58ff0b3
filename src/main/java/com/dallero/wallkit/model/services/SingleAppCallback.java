/*
 * Listener for one ad request: it turns the loaded ad into an App for the waiting subscriber and
 * sends failures to AppLoader.reportError.
 */
package com.dallero.wallkit.model.services;

import com.dallero.nativeads.AdErrorType;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdListener;
import com.dallero.wallkit.model.App;
import rx.Subscriber;

class SingleAppCallback implements NativeAdListener
{
    final AppLoader service;
    final Subscriber callback;

    SingleAppCallback(AppLoader service, Subscriber subscriber) {
        this.service = service;
        this.callback = subscriber;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        // Gives exactly one App and then calls onCompleted(). Nothing is given once
        // isUnsubscribed() is true.
        if(!callback.isUnsubscribed()) {
            callback.onNext(new App(nativeAd.getAdData()));
            callback.onCompleted();
        }

    }

    @Override
    public void onError(AdErrorType adErrorType) {
        // No cause is passed, so for non-connection errors reportError builds a RuntimeException
        // without one.
        service.reportError(callback, adErrorType, "Error retrieving app", null);
    }
}
