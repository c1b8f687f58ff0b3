/*
 * Singleton function that turns each index of a range into one SQL placeholder through
 * AppRepository.placeholder, used to build IN clauses.
 */
package com.zennono.appynews.ui.shell;

import com.stream.lite.function.Function;

final class PlaceholderMapper implements Function<Integer, String> {

    private static final PlaceholderMapper INSTANCE = new PlaceholderMapper();

    private PlaceholderMapper() {
    }

    public static Function<Integer, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(Integer integer) {
        return AppRepository.placeholder(integer);
    }
}
