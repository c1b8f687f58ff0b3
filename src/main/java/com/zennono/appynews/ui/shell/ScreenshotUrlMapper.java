/*
 * Singleton function that takes the URL from a NativeScreenShot, used when screenshots are saved
 * as a JSON list of URLs; width and height are dropped.
 */
package com.zennono.appynews.ui.shell;

import com.dallero.nativeads.NativeScreenShot;
import com.stream.lite.function.Function;

final class ScreenshotUrlMapper implements Function<NativeScreenShot, String> {

    private static final ScreenshotUrlMapper INSTANCE = new ScreenshotUrlMapper();

    private ScreenshotUrlMapper() {
    }

    public static Function<NativeScreenShot, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(NativeScreenShot screenshot) {
        return screenshot.getUrl();
    }
}
