/*
 * Shared singleton finisher for StringListCollector that turns the accumulated list into a
 * String[] through StringListCollector.toStringArray.
 */
package com.dallero.wallkit.model.collectors;

import java.util.List;
import com.stream.lite.function.Function;

final class StringArrayFinisher implements Function {
    private final static StringArrayFinisher INSTANCE = new StringArrayFinisher();

    private StringArrayFinisher() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object object) {
        return StringListCollector.toStringArray((List<String>) object);
    }
}
