package com.dallero.wallkit.model.collectors;

final class ArrayCollector implements com.b.a.a_2 {
    final com.b.a.a.c_2 arrayFactory;

    ArrayCollector(com.b.a.a.c_2 arrayFactory) {
        this.arrayFactory = arrayFactory;
    }

    @Override
    public com.b.a.a.d_2 a() {
        return ArrayListSupplier.getInstance();
    }

    @Override
    public com.b.a.a.a_2 b() {
        return ListAdder.getInstance();
    }

    @Override
    public com.b.a.a.c_2 c() {
        return ArrayFinisher.of(arrayFactory);
    }

    /**
     * The factory receives list.size(), e.g. 5 for five elements. It must return an Object array,
     * otherwise the cast throws.
     */
    static Object[] toArray(com.b.a.a.c_2 arrayFactory, java.util.List list) {
        return list.toArray(((Object[]) arrayFactory.a(list.size())));
    }
}
