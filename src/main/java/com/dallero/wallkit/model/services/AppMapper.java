package com.dallero.wallkit.model.services;

import com.b.a.a.c_2;
import com.dallero.nativeads.NativeAd;

/**
 * Stateless, so one shared instance serves every list mapping.
 */
final class AppMapper implements c_2 {

    private static final AppMapper instance = new AppMapper();

    private AppMapper() {
    }

    public static c_2 getInstance() {
        return AppMapper.instance;
    }

    @Override
    public Object a(Object nativeAd) {
        // Fails with ClassCastException if the input is not a NativeAd.
        return AppListCallback.toApp((NativeAd)nativeAd);
    }
}
