package com.stream.lite;

import java.util.List;

final class ListBackedIterator extends AbstractIterator {
    final List list;
    private int index = 0;

    ListBackedIterator(List list) {
        this.list = list;
    }

    // Iterator
    @Override
    public boolean hasNext() {
        // size() is read on every call, so growth of the list during iteration is picked up.
        return index < list.size();
    }

    @Override
    public Object next() {
        return list.get(index++);
    }
}
