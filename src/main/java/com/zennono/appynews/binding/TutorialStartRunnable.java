/*
 * Calls onInstallClicked on a stored TutorialViewModel when run. withTutorial saves the view model
 * and returns this instance, or null when the argument is null.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.tutorial.TutorialViewModel;

public class TutorialStartRunnable implements Runnable {
    private TutorialViewModel tutorial;

    public TutorialStartRunnable withTutorial(TutorialViewModel tutorial) {
        this.tutorial = tutorial;
        if (this.tutorial == null) {
            return null;
        }
        return this;
    }

    @Override
    public void run() {
        tutorial.onInstallClicked();
    }
}
