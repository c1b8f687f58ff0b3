/*
 * Click handler that calls onPushOpened on the stored presenter; setDetailModel returns this
 * runnable, or null when given a null presenter.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class DetailLayoutRunnable implements Runnable {
    private AppDetailPresenter detailModel;

    public DetailLayoutRunnable setDetailModel(AppDetailPresenter detailModel) {
        this.detailModel = detailModel;
        return detailModel == null ? null : this;
    }

    @Override
    public void run() { detailModel.onPushOpened(); }
}
