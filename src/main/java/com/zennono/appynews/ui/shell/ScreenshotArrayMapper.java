package com.zennono.appynews.ui.shell;

import com.dallero.nativeads.NativeScreenShot;

/**
 * Receives the target length and returns an empty array of that size, for use when collecting
 * screenshots.
 */
final class ScreenshotArrayMapper implements com.b.a.a.c_2<Integer, NativeScreenShot[]> {

    private static final ScreenshotArrayMapper INSTANCE = new ScreenshotArrayMapper();

    private ScreenshotArrayMapper() {
    }

    public static com.b.a.a.c_2<Integer, NativeScreenShot[]> getInstance() {
        return INSTANCE;
    }

    @Override
    public NativeScreenShot[] a(Integer integer) {
        return AppRepository.newScreenshotArray(integer);
    }
}
