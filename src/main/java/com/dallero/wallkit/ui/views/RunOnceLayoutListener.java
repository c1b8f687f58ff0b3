/*
 * Runs its action on the first global layout pass it sees, then unregisters itself from the
 * target's tree observer so that the action runs only once.
 */
package com.dallero.wallkit.ui.views;

import android.view.View;
import android.view.ViewTreeObserver;

final class RunOnceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Runnable action;
    final View target;

    RunOnceLayoutListener(Runnable action, View target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        action.run();
        ViewLayoutUtils.removeLayoutListener(target, this);
    }
}
