/*
 * Shared singleton accumulator for ArrayCollector that appends each element to the list unchanged,
 * null elements included.
 */
package com.dallero.wallkit.model.collectors;

import com.stream.lite.function.Accumulator;

final class ListAdder implements Accumulator {
    private final static ListAdder INSTANCE = new ListAdder();

    private ListAdder() {
    }

    public static Accumulator getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void add(Object object, Object value) {
        ((java.util.List<Object>) object).add(value);
    }
}
