package com.stream.lite;

import com.stream.lite.function.Accumulator;

import java.util.List;

/**
 * Values are appended in encounter order; null values are added as they are.
 */
final class ListAccumulator implements Accumulator<List, Object> {
    @Override
    public void add(List list, Object value) {
        list.add(value);
    }
}
