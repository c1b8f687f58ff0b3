package com.dallero.nativeads;

public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);

    void onError(AdErrorType error);
}
