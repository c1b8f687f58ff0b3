/*
 * Two static helpers that animate a view's alpha or its vertical translation over 300 ms, each
 * cancelling the view's running animation first.
 */
package com.zennono.appynews.ui;

import android.view.View;

/**
 * Shows and hides the loading overlay: the container fades, the loading view slides. A hidden
 * view ends up GONE, so it takes no touches.
 */
public class ViewAnimations {
    private static final int DURATION = 300;

    public static void fade(View view, boolean shown) {
        view.animate().cancel();
        if (shown) {
            // Made visible after the cancel, so any end action the cancel may trigger cannot leave
            // the view GONE while it fades in.
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(DURATION).withEndAction(null);
        } else {
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE));
        }
    }

    public static void slide(View view, boolean shown) {
        view.animate().cancel();
        // Hidden means moved down by the view's current height, so a 400-pixel view goes to 400.
        // Visibility is unchanged here, and before layout the height is 0.
        view.animate().translationY(shown ? 0 : view.getHeight()).setDuration(DURATION);
    }
}
