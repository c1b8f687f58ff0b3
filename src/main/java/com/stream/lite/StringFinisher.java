package com.stream.lite;

import com.stream.lite.function.Function;

final class StringFinisher implements Function<StringBuilder, String> {
    final String emptyValue;
    final CharSequence suffix;

    StringFinisher(String emptyValue, CharSequence suffix) {
        this.emptyValue = emptyValue;
        this.suffix = suffix;
    }

    @Override
    public String apply(StringBuilder stringBuilder) {
        // An empty builder gives emptyValue with no suffix. Otherwise the suffix is appended, so
        // "[a,b" becomes "[a,b]".
        return stringBuilder.length() == 0 ? emptyValue : stringBuilder.toString() + suffix;
    }
}
