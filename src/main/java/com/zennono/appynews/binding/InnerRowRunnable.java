/*
 * Calls the bound presenter's onOpenClick() when run; setItem returns this runnable, or null when
 * given a null presenter.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.applist.AppItemPresenter;

public class InnerRowRunnable implements Runnable{
    private AppItemPresenter item;
    public InnerRowRunnable setItem(AppItemPresenter item) {
        this.item = item;
        return item == null ? null : this;
    }
    @Override
    public void run() {
        this.item.onOpenClick();
    }
}
