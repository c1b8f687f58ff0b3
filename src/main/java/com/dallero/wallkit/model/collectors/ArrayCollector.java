/*
 * Collects stream elements into an array in three steps: ArrayListSupplier makes a new ArrayList,
 * ListAdder appends each element, and ArrayFinisher turns the list into an array built by
 * arrayFactory.
 */
package com.dallero.wallkit.model.collectors;

import com.stream.lite.Collector;
import com.stream.lite.function.Accumulator;
import com.stream.lite.function.Function;
import com.stream.lite.function.Supplier;

final class ArrayCollector implements Collector {
    final Function arrayFactory;

    ArrayCollector(Function arrayFactory) {
        this.arrayFactory = arrayFactory;
    }

    @Override
    public Supplier supplier() {
        return ArrayListSupplier.getInstance();
    }

    @Override
    public Accumulator accumulator() {
        return ListAdder.getInstance();
    }

    @Override
    public Function finisher() {
        return ArrayFinisher.of(arrayFactory);
    }

    /**
     * Asks the factory for an array sized to the list, then fills it; for example, 3 elements call
     * apply(3), and List.toArray copies them into that array.
     */
    static Object[] toArray(Function arrayFactory, java.util.List list) {
        return list.toArray(((Object[]) arrayFactory.apply(list.size())));
    }
}
