package com.dallero.wallkit.model.collectors;

import java.util.List;

final class StringArrayFinisher implements com.b.a.a.c_2 {
    private final static StringArrayFinisher INSTANCE = new StringArrayFinisher();

    private StringArrayFinisher() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Converts the accumulated list to an exactly sized String[]. This stateless singleton is
     * shared by every StringListCollector.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object a(Object object) {
        return StringListCollector.toStringArray((List<String>) object);
    }
}
