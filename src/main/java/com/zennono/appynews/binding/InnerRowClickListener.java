/*
 * Forwards clicks to the bound presenter's onCoverClick(view); setItem returns null for a null
 * presenter, so bindings then set no listener.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.applist.AppItemPresenter;

public class InnerRowClickListener implements android.view.View.OnClickListener{
    private AppItemPresenter item;
    public InnerRowClickListener setItem(AppItemPresenter item) {
        this.item = item;
        return item == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.item.onCoverClick(view);
    }
}
