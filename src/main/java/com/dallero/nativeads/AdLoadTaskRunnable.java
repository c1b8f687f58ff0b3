/*
 * Waits for the advertising-ID lookup and, once onComplete fires, asks the NativeAdLoader to
 * request an ad for the stored listener.
 */
package com.dallero.nativeads;

import com.dallero.ads.AdvertisingIdListener;

class AdLoadTaskRunnable implements AdvertisingIdListener {
    final NativeAdLoader loader;
    final NativeAdListener listener;

    AdLoadTaskRunnable(NativeAdLoader loader, NativeAdListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        this.loader.requestAd(this.listener);
    }
}
