package com.dallero.wallkit.model.services;

import rx.Observable;
import rx.Subscriber;

final class AppLoadCallback implements Observable.OnSubscribe {

    private final AppLoader service;

    private AppLoadCallback(AppLoader service) {
        this.service = service;
    }

    public static Observable.OnSubscribe create(AppLoader service) {
        return new AppLoadCallback(service);
    }

    /**
     * Passes the subscriber to requestApp. Anything that is not a Subscriber fails with ClassCastException.
     */
    @Override
    public void call(Object subscriber) {
        service.requestApp((Subscriber)subscriber);
    }
}
