/*
 * Advertising-ID callback that starts the list loader's requestAds for the stored listener once
 * the ID lookup completes.
 */
package com.dallero.nativeads;

import com.dallero.ads.AdvertisingIdListener;

class AdsLoadTask implements AdvertisingIdListener {
    final NativeAdListLoader loader;
    final NativeAdsListener listener;

    AdsLoadTask(NativeAdListLoader loader, NativeAdsListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        this.loader.requestAds(this.listener);
    }
}
