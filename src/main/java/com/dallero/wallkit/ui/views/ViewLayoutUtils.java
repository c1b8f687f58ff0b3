/*
 * Static helpers that defer an action until a view has been laid out, using a self-removing global
 * layout listener, and that remove such listeners across API levels.
 */
package com.dallero.wallkit.ui.views;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewLayoutUtils {
    public static void runWhenLaidOut(View v, Runnable action) {
        // A measured width of zero is taken as not yet laid out; otherwise the action runs at once
        // on the caller's thread.
        if (v.getMeasuredWidth() == 0) {
            addLayoutListener(v, action);
        } else {
            action.run();
        }
    }

    public static void addLayoutListener(View target, Runnable action) {
        final ViewTreeObserver obs = target.getViewTreeObserver();
        obs.addOnGlobalLayoutListener(new RunOnceLayoutListener(action, target));
    }

    @SuppressWarnings("deprecation")
    static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        final ViewTreeObserver obs = view.getViewTreeObserver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            obs.removeOnGlobalLayoutListener(listener);
        } else {
            obs.removeGlobalOnLayoutListener(listener);
        }
    }
}
