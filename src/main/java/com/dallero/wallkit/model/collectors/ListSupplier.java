/*
 * Shared singleton supplier for StringListCollector; each get returns a new ArrayList to collect
 * strings into.
 */
package com.dallero.wallkit.model.collectors;

import java.util.ArrayList;
import com.stream.lite.function.Supplier;

final class ListSupplier implements Supplier {
    private final static ListSupplier INSTANCE = new ListSupplier();

    private ListSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new ArrayList<>();
    }
}
