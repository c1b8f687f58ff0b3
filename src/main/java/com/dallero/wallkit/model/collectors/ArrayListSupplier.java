package com.dallero.wallkit.model.collectors;

import java.util.ArrayList;

final class ArrayListSupplier implements com.b.a.a.d_2 {
    private final static ArrayListSupplier INSTANCE = new ArrayListSupplier();

    private ArrayListSupplier() {
    }

    public static com.b.a.a.d_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new list on each call, so the shared singleton holds no state.
     */
    @Override
    public Object b() {
        return new ArrayList<>();
    }
}
