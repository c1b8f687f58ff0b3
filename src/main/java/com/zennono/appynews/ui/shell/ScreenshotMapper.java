package com.zennono.appynews.ui.shell;

import com.dallero.nativeads.NativeScreenShot;

/**
 * Holds no state and turns each stored URL into a screenshot through AppRepository.toScreenshot.
 */
final class ScreenshotMapper implements com.b.a.a.c_2<String, NativeScreenShot> {

    private static final ScreenshotMapper INSTANCE = new ScreenshotMapper();

    private ScreenshotMapper() {
    }

    public static com.b.a.a.c_2<String, NativeScreenShot> getInstance() {
        return INSTANCE;
    }

    @Override
    public NativeScreenShot a(String url) {
        return AppRepository.toScreenshot(url);
    }
}
