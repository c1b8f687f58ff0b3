/*
 * Click action for the daily-app card: run() calls onPushOpened on the stored presenter, and
 * setDetailModel returns null for a null presenter so no listener is set.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class DailyApp2Runnable implements Runnable {
    private AppDetailPresenter detailModel;
    @Override
    public void run() {
        detailModel.onPushOpened();
    }
    public DailyApp2Runnable setDetailModel(AppDetailPresenter value) {
        this.detailModel = value;
        return value == null ? null : this;
    }
}
