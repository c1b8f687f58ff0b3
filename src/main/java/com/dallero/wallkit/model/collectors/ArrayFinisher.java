/*
 * Finishing step for ArrayCollector: casts the accumulated container to a List and passes it, with
 * the stored array factory, to ArrayCollector.toArray. One instance is made for each factory.
 */
package com.dallero.wallkit.model.collectors;

import com.stream.lite.function.Function;

final class ArrayFinisher implements Function {
    private final Function arrayFactory;

    private ArrayFinisher(Function arrayFactory) {
        this.arrayFactory = arrayFactory;
    }

    public static Function of(Function arrayFactory) {
        return new ArrayFinisher(arrayFactory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object object) {
        return ArrayCollector.toArray(arrayFactory, (java.util.List<Object>) object);
    }
}
