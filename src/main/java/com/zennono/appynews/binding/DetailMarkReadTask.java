/*
 * Runnable that calls markRead on the stored presenter; setDetailModel returns null for a null
 * presenter, so no handler is bound.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class DetailMarkReadTask implements Runnable {
    private AppDetailPresenter model;

    public DetailMarkReadTask setDetailModel(AppDetailPresenter value) {
        model = value;
        return value == null ? null : this;
    }

    @Override
    public void run() {
        model.markRead();
    }
}
