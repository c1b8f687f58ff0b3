package com.stream.lite;

import java.util.Iterator;

/**
 * Every iterator built on this class is read-only, because remove always throws.
 */
abstract class AbstractIterator<T> implements Iterator<T> {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
