/*
 * OnSubscribe for the app-list stream. It keeps the AppLoader and the list loader chosen when the
 * Observable was built, and on each subscription hands both, with the subscriber, to requestApps.
 */
package com.dallero.wallkit.model.services;

import com.dallero.nativeads.NativeAdListLoader;
import rx.Observable;
import rx.Subscriber;

final class AppsLoadCallback implements Observable.OnSubscribe {
    private final AppLoader service;
    /**
     * Fixed at creation, so repeat subscriptions share one list loader.
     */
    private final NativeAdListLoader client;

    private AppsLoadCallback(AppLoader service,
                             NativeAdListLoader client) {
        this.service = service;
        this.client = client;
    }

    public static Observable.OnSubscribe create(AppLoader service,
                                                         NativeAdListLoader client) {
        return new AppsLoadCallback(service, client);
    }

    /**
     * Passes the stored loader and subscriber to requestApps. A non-Subscriber subscriber fails the cast.
     */
    @Override
    public void call(Object subscriber) {
        service.requestApps(client, (Subscriber)subscriber);
    }
}
