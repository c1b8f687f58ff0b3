package com.stream.lite;

final class RangeIterator extends AbstractIterator {
    final int start;
    final int end;
    private int current;

    RangeIterator(int start, int end) {
        this.start = start;
        this.end = end;
        current = start;
    }

    @Override
    public Object next() {
        return nextValue();
    }

    @Override
    public boolean hasNext() {
        return current < end;
    }

    public Integer nextValue() {
        // Returns the value and then advances. Because current < end holds before the call, the
        // increment cannot overflow.
        return current++;
    }
}
