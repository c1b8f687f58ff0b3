package com.stream.lite;

import com.stream.lite.function.Accumulator;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class StringJoinAccumulator implements Accumulator<StringBuilder, CharSequence> {
    final CharSequence delimiter;
    final CharSequence prefix;
    /** The builders that have taken an element, so an empty first element still counts. */
    private final Set<StringBuilder> started = Collections.newSetFromMap(new WeakHashMap<StringBuilder, Boolean>());

    StringJoinAccumulator(CharSequence delimiter, CharSequence prefix) {
        this.delimiter = delimiter;
        this.prefix = prefix;
    }

    @Override
    public void add(StringBuilder stringBuilder, CharSequence value) {
        // The first element gets the prefix; every later one gets the delimiter. With "," and "[",
        // the values "a" and "b" give "[a,b".
        if (!started.add(stringBuilder)) {
            stringBuilder.append(delimiter);
        } else {
            stringBuilder.append(prefix);
        }

        stringBuilder.append(value);
    }

}
