package com.dallero.wallkit.model.services;

import com.dallero.nativeads.NativeAdListLoader;

import f.i_2;
import f.q;

/**
 * Keeps the list loader made by loadApps, so each load call requests through its own loader.
 */
final class AppsLoadCallback implements i_2 {
    private final AppLoader service;
    private final NativeAdListLoader client;

    private AppsLoadCallback(AppLoader service,
                             NativeAdListLoader client) {
        this.service = service;
        this.client = client;
    }

    public static i_2 create(AppLoader service,
                                                         NativeAdListLoader client) {
        return new AppsLoadCallback(service, client);
    }

    /**
     * Passes the stored loader and subscriber to requestApps. A non-q subscriber fails the cast.
     */
    @Override
    public void a(Object subscriber) {
        service.requestApps(client, (q)subscriber);
    }
}
