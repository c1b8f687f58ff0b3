package com.stream.lite;

import com.stream.lite.function.Accumulator;
import com.stream.lite.function.Function;
import com.stream.lite.function.Supplier;

/**
 * Holds the three collector functions in final fields and never changes them.
 */
final class CollectorImpl<T, A, R> implements Collector<T, A, R> {
    private final Supplier<A> supplier;
    private final Accumulator<A, T> accumulator;
    private final Function<A, R> finisher;

    /**
     * No finisher here, so Stream.collect casts the container to the result type; A must actually
     * be R.
     */
    public CollectorImpl(Supplier<A> supplier, Accumulator<A, T> accumulator) {
        this(supplier, accumulator, null);
    }

    public CollectorImpl(Supplier<A> supplier, Accumulator<A, T> accumulator, Function<A, R> finisher) {
        this.supplier = supplier;
        this.accumulator = accumulator;
        this.finisher = finisher;
    }

    @Override
    public Supplier<A> supplier() {
        return supplier;
    }

    @Override
    public Accumulator<A, T> accumulator() {
        return accumulator;
    }

    @Override
    public Function<A, R> finisher() {
        return finisher;
    }
}
