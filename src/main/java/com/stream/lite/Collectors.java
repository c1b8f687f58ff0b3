package com.stream.lite;

import java.util.List;

public final class Collectors {
    @SuppressWarnings("unchecked")
    public static <T> Collector<T, ?, List<T>> toList() {
        // There is no finisher, so collect returns the ArrayList itself.
        return new CollectorImpl(new ListSupplier(), new ListAccumulator());
    }

    public static Collector<CharSequence, ?, String> joining(CharSequence delimiter) {
        return joining(delimiter, "", "");
    }

    public static Collector<CharSequence, ?, String> joining(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        // The empty result is prefix plus suffix, so joining(",", "[", "]") over no elements gives
        // "[]".
        return joining(delimiter, prefix, suffix, prefix.toString() + suffix.toString());
    }

    public static Collector<CharSequence, ?, String> joining(CharSequence delimiter, CharSequence prefix, CharSequence suffix, String emptyValue) {
        // The accumulator adds the prefix at the first element and the finisher adds the suffix.
        return new CollectorImpl<>(new StringBuilderSupplier(),
                new StringJoinAccumulator(delimiter, prefix),
                new StringFinisher(emptyValue, suffix));
    }
}
