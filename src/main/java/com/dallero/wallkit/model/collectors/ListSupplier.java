package com.dallero.wallkit.model.collectors;

import java.util.ArrayList;

final class ListSupplier implements com.b.a.a.d_2 {
    private final static ListSupplier INSTANCE = new ListSupplier();

    private ListSupplier() {
    }

    public static com.b.a.a.d_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new list on each call, so the singleton holds no state and separate collections
     * share nothing.
     */
    @Override
    public Object b() {
        return new ArrayList<>();
    }
}
