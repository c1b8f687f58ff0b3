package com.dallero.wallkit.model.collectors;

import java.util.List;

final class ListAccumulator implements com.b.a.a.a_2 {
    private final static ListAccumulator INSTANCE = new ListAccumulator();

    private ListAccumulator() {
    }

    public static com.b.a.a.a_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Expects the list from ListSupplier. The cast throws ClassCastException if object is not a
     * List.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void a(Object objects, Object value) {
        StringListCollector.accumulate((List<String>) objects, value);
    }
}
