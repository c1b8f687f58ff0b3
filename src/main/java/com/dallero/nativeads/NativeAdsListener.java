package com.dallero.nativeads;

import java.util.List;

public interface NativeAdsListener {
    void onAdsLoaded(List<NativeAd> ads);

    void onError(AdErrorType error, Throwable cause);
}
