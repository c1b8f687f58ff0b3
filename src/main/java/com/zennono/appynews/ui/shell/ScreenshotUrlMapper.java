package com.zennono.appynews.ui.shell;

import com.dallero.nativeads.NativeScreenShot;

/**
 * Reverse of ScreenshotMapper: keeps only the URL, dropping width and height.
 */
final class ScreenshotUrlMapper implements com.b.a.a.c_2<NativeScreenShot, String> {

    private static final ScreenshotUrlMapper INSTANCE = new ScreenshotUrlMapper();

    private ScreenshotUrlMapper() {
    }

    public static com.b.a.a.c_2<NativeScreenShot, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String a(NativeScreenShot screenshot) {
        return screenshot.getUrl();
    }
}
