/*
 * Runnable that calls openLayout3 on the stored presenter; setDetailModel returns null for a null
 * presenter, so no handler is bound.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class DetailOpenLayout3Task implements Runnable {
    private AppDetailPresenter model;

    public DetailOpenLayout3Task setDetailModel(AppDetailPresenter value) {
        model = value;
        return value == null ? null : this;
    }

    @Override
    public void run() {
        model.openLayout3();
    }
}
