package com.stream.lite;

import com.stream.lite.function.Supplier;

/**
 * A new empty builder per collection; StringJoinAccumulator reads length 0 as "nothing added yet".
 */
final class StringBuilderSupplier implements Supplier {
    @Override
    public StringBuilder get() {
        return new StringBuilder();
    }
}
