package com.stream.lite;

final class ArrayIterator extends AbstractIterator {
    final Object[] array;
    private int index = 0;

    /**
     * The array is kept without copying, so changes made before iteration are seen.
     */
    ArrayIterator(Object[] array) {
        this.array = array;
    }

    // Iterator
    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        return array[index++];
    }
}
