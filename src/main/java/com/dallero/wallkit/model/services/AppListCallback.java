package com.dallero.wallkit.model.services;

import com.dallero.nativeads.AdErrorType;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdsListener;
import com.dallero.wallkit.model.App;

import java.util.List;
import com.stream.lite.Collectors;
import com.stream.lite.Stream;
import rx.Subscriber;

class AppListCallback implements NativeAdsListener {
    final AppLoader service;
    final Subscriber callback;

    AppListCallback(AppLoader service, Subscriber subscriber) {
        this.service = service;
        this.callback = subscriber;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> nativeAds) {
        // Every NativeAd maps to an App through AppMapper. The whole list is passed as one value,
        // and onCompleted() follows. This is skipped when isUnsubscribed() is true.
        if(!callback.isUnsubscribed()) {
            List apps = (List)Stream.from(nativeAds)
                    .map(AppMapper.getInstance())
                    .collect(Collectors.toList());
            callback.onNext(apps);
            callback.onCompleted();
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
