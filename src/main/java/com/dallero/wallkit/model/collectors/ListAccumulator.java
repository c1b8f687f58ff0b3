/*
 * Accumulator for StringListCollector: each element goes to StringListCollector.accumulate, which
 * appends its toString() result to the list, or null for a null element.
 */
package com.dallero.wallkit.model.collectors;

import java.util.List;
import com.stream.lite.function.Accumulator;

final class ListAccumulator implements Accumulator {
    private final static ListAccumulator INSTANCE = new ListAccumulator();

    private ListAccumulator() {
    }

    public static Accumulator getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void add(Object objects, Object value) {
        StringListCollector.accumulate((List<String>) objects, value);
    }
}
