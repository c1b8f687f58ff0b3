/*
 * Adds one value to a container of a given type.
 */
package com.stream.lite.function;

public interface Accumulator<A, T> {
    void add(A container, T value);
}
