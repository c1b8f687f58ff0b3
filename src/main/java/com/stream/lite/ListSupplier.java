package com.stream.lite;

import com.stream.lite.function.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call gives a new ArrayList, so separate collections never share a list.
 */
final class ListSupplier implements Supplier {
    @Override
    public List get() {
        return new ArrayList();
    }
}
