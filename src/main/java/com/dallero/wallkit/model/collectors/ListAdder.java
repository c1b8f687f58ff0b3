package com.dallero.wallkit.model.collectors;

final class ListAdder implements com.b.a.a.a_2 {
    private final static ListAdder INSTANCE = new ListAdder();

    private ListAdder() {
    }

    public static com.b.a.a.a_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Appends in encounter order and keeps nulls, and expects the list created by
     * ArrayListSupplier.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void a(Object object, Object value) {
        ((java.util.List<Object>) object).add(value);
    }
}
