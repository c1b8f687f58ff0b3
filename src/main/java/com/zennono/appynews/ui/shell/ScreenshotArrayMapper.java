/*
 * Singleton array factory that returns a new NativeScreenShot array of the given size; the stream
 * collector uses it to build a typed array when stored screenshots are parsed.
 */
package com.zennono.appynews.ui.shell;

import com.dallero.nativeads.NativeScreenShot;
import com.stream.lite.function.Function;

final class ScreenshotArrayMapper implements Function<Integer, NativeScreenShot[]> {

    private static final ScreenshotArrayMapper INSTANCE = new ScreenshotArrayMapper();

    private ScreenshotArrayMapper() {
    }

    public static Function<Integer, NativeScreenShot[]> getInstance() {
        return INSTANCE;
    }

    @Override
    public NativeScreenShot[] apply(Integer integer) {
        return AppRepository.newScreenshotArray(integer);
    }
}
