package com.stream.lite;

import com.stream.lite.function.Accumulator;
import com.stream.lite.function.Function;
import com.stream.lite.function.Supplier;

/**
 * Supplier creates the container, accumulator adds each element, and finisher converts the result.
 * Finisher may be null, in which case Stream.collect returns the container itself.
 */
public interface Collector<T, A, R> {
    Supplier<A> supplier();

    Accumulator<A, T> accumulator();

    Function<A, R> finisher();
}
