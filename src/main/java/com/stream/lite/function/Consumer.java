/*
 * Takes one value and returns nothing.
 */
package com.stream.lite.function;

public interface Consumer<T> {
    void accept(T value);
}
