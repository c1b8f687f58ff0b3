/*
 * Stateless singleton Function that turns a NativeAd into an App through AppListCallback.toApp,
 * used as the map step for loaded ad lists.
 */
package com.dallero.wallkit.model.services;

import com.dallero.nativeads.NativeAd;
import com.stream.lite.function.Function;

final class AppMapper implements Function {

    private static final AppMapper instance = new AppMapper();

    private AppMapper() {
    }

    public static Function getInstance() {
        return AppMapper.instance;
    }

    @Override
    public Object apply(Object nativeAd) {
        return AppListCallback.toApp((NativeAd)nativeAd);
    }
}
