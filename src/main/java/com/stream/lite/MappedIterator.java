package com.stream.lite;

import com.stream.lite.function.Function;

class MappedIterator extends AbstractIterator {
    final Stream stream;
    final Function function;

    MappedIterator(Stream stream, Function function) {
        this.stream = stream;
        this.function = function;
    }

    // Iterator
    @Override
    public boolean hasNext() {
        return stream.iterator.hasNext();
    }

    @Override
    public Object next() {
        // The function is applied only when an element is pulled, once per next call.
        return function.apply(stream.iterator.next());
    }
}
