package com.dallero.wallkit.ui.views;

import android.content.res.Resources;

/**
 * Converts dp to pixels at the screen's density, with no Context needed.
 */
public class DensityUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPxRounded(float dp) {
        return Math.round(dpToPx(dp));
    }
}
