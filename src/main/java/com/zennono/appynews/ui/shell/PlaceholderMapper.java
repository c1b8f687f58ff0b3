package com.zennono.appynews.ui.shell;

/**
 * Holds no state and delegates to AppRepository.placeholder, so one shared instance serves every
 * query.
 */
final class PlaceholderMapper implements com.b.a.a.c_2<Integer, String> {

    private static final PlaceholderMapper INSTANCE = new PlaceholderMapper();

    private PlaceholderMapper() {
    }

    public static com.b.a.a.c_2<Integer, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String a(Integer integer) {
        return AppRepository.placeholder(integer);
    }
}
