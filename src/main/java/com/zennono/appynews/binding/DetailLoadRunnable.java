/*
 * Runnable that calls close on the stored ScreenshotsPresenter; setDetailModel returns this
 * runnable, or null when given a null presenter.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.detail.ScreenshotsPresenter;

public class DetailLoadRunnable implements Runnable {
    private ScreenshotsPresenter detailModel;

    public DetailLoadRunnable setDetailModel(ScreenshotsPresenter detailModel) {
        this.detailModel = detailModel;
        return detailModel == null ? null : this;
    }

    @Override
    public void run() { detailModel.close(); }
}
