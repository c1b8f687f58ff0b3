package com.dallero.wallkit.model.collectors;

/**
 * Holds the caller's arrayFactory, so unlike the other parts a new instance is created for each
 * collector.
 */
final class ArrayFinisher implements com.b.a.a.c_2 {
    private final com.b.a.a.c_2 arrayFactory;

    private ArrayFinisher(com.b.a.a.c_2 arrayFactory) {
        this.arrayFactory = arrayFactory;
    }

    public static com.b.a.a.c_2 of(com.b.a.a.c_2 arrayFactory) {
        return new ArrayFinisher(arrayFactory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object a(Object object) {
        return ArrayCollector.toArray(arrayFactory, (java.util.List<Object>) object);
    }
}
