/*
 * Runnable that calls openTutorial2 on the stored presenter; setDetailModel returns null for a
 * null presenter, so no handler is bound.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class DetailOpenTutorial2Task implements Runnable {
    private AppDetailPresenter model;

    public DetailOpenTutorial2Task setDetailModel(AppDetailPresenter value) {
        model = value;
        return value == null ? null : this;
    }

    @Override
    public void run() {
        model.openTutorial2();
    }
}
