package com.dallero.wallkit.model.services;

import com.dallero.nativeads.AdErrorType;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdsListener;
import com.dallero.wallkit.model.App;

import f.q;

import java.util.List;

class AppListCallback implements NativeAdsListener {
    final AppLoader service;
    final q callback;

    AppListCallback(AppLoader service, q subscriber) {
        this.service = service;
        this.callback = subscriber;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> nativeAds) {
        // Every NativeAd maps to an App through AppMapper. The whole list is passed as one value,
        // and b() follows. This is skipped when e() is true.
        if(!callback.e()) {
            List apps = (List)com.b.a.k.a(nativeAds)
                    .a(AppMapper.getInstance())
                    .a(com.b.a.b_2.a());
            callback.a(apps);
            callback.b();
        }

    }

    /**
     * Package-private and static so AppMapper can reuse it without a callback instance.
     */
    static App toApp(NativeAd nativeAd) {
        return new App(nativeAd.getAdData());
    }

    @Override
    public void onError(AdErrorType adErrorType, Throwable cause) {
        // Forwards the loader's cause, so it ends up wrapped in the RuntimeException.
        service.reportError(callback, adErrorType, "Error retrieving apps", cause);
    }
}
