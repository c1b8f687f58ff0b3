package com.dallero.wallkit.model.services;

import com.dallero.nativeads.AdErrorType;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdListener;
import com.dallero.wallkit.model.App;

import f.q;

class SingleAppCallback implements NativeAdListener
{
    final AppLoader service;
    final q callback;

    SingleAppCallback(AppLoader service, q subscriber) {
        this.service = service;
        this.callback = subscriber;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        // Gives exactly one App and then calls b(). Nothing is given once e() is true.
        if(!callback.e()) {
            callback.a(new App(nativeAd.getAdData()));
            callback.b();
        }

    }

    @Override
    public void onError(AdErrorType adErrorType) {
        // This listener gives no cause, so reportError builds a RuntimeException with no wrapped
        // error.
        service.reportError(callback, adErrorType, "Error retrieving app", null);
    }
}
