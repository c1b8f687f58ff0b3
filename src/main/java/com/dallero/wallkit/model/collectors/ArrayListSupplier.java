/*
 * Shared singleton that holds no state; each get returns a new ArrayList, so separate collections
 * never share a container.
 */
package com.dallero.wallkit.model.collectors;

import java.util.ArrayList;
import com.stream.lite.function.Supplier;

final class ArrayListSupplier implements Supplier {
    private final static ArrayListSupplier INSTANCE = new ArrayListSupplier();

    private ArrayListSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new ArrayList<>();
    }
}
