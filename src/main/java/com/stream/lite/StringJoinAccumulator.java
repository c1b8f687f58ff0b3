package com.stream.lite;

import com.stream.lite.function.Accumulator;

final class StringJoinAccumulator implements Accumulator<StringBuilder, CharSequence> {
    final CharSequence delimiter;
    final CharSequence prefix;

    StringJoinAccumulator(CharSequence delimiter, CharSequence prefix) {
        this.delimiter = delimiter;
        this.prefix = prefix;
    }

    @Override
    public void add(StringBuilder stringBuilder, CharSequence value) {
        // An empty builder marks the first element, which gets the prefix; every later one gets
        // the delimiter. With "," and "[", the values "a" and "b" give "[a,b".
        if (stringBuilder.length() > 0) {
            stringBuilder.append(delimiter);
        } else {
            stringBuilder.append(prefix);
        }

        stringBuilder.append(value);
    }

}
