/*
 * Holds a MainActivityPresenter and calls its openSettings when run. withMainModel stores the
 * presenter and returns this, or null when given null.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.main.MainActivityPresenter;

public class MainTaskRunnable implements Runnable {
    private MainActivityPresenter mainModel;

    public MainTaskRunnable withMainModel(MainActivityPresenter mainModel) {
        this.mainModel = mainModel;
        if (this.mainModel == null) {
            return null;
        }
        return this;
    }

    @Override
    public void run() {
        mainModel.openSettings();
    }
}
