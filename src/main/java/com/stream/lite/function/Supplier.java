/*
 * Produces a value of type T on request.
 */
package com.stream.lite.function;

public interface Supplier<T> {
    T get();
}
