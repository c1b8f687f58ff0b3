/*
 * Singleton function that turns a stored screenshot URL into a NativeScreenShot with zero width
 * and height, through AppRepository.toScreenshot.
 */
package com.zennono.appynews.ui.shell;

import com.dallero.nativeads.NativeScreenShot;
import com.stream.lite.function.Function;

final class ScreenshotMapper implements Function<String, NativeScreenShot> {

    private static final ScreenshotMapper INSTANCE = new ScreenshotMapper();

    private ScreenshotMapper() {
    }

    public static Function<String, NativeScreenShot> getInstance() {
        return INSTANCE;
    }

    @Override
    public NativeScreenShot apply(String url) {
        return AppRepository.toScreenshot(url);
    }
}
