package com.dallero.wallkit.model.services;

import f.i_2;
import f.q;

final class AppLoadCallback implements i_2 {

    private final AppLoader service;

    private AppLoadCallback(AppLoader service) {
        this.service = service;
    }

    public static i_2 create(AppLoader service) {
        return new AppLoadCallback(service);
    }

    /**
     * Passes the subscriber to requestApp. Anything that is not a q fails with ClassCastException.
     */
    @Override
    public void a(Object subscriber) {
        service.requestApp((q)subscriber);
    }
}
