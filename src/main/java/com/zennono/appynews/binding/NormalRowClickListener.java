/*
 * Forwards clicks to the bound row holder's openAppDetail(view); setItem returns null for a null
 * holder, so bindings then set no listener.
 */
package com.zennono.appynews.binding;

import com.zennono.appynews.ui.applist.AppRowViewHolder;

public class NormalRowClickListener implements android.view.View.OnClickListener{
    private AppRowViewHolder item;
    public NormalRowClickListener setItem(AppRowViewHolder item) {
        this.item = item;
        return item == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.item.openAppDetail(view);
    }
}
