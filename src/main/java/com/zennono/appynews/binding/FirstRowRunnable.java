package com.zennono.appynews.binding;

import com.zennono.appynews.ui.applist.AppRowViewHolder;

/**
 * Opens the bound row's app in the store when run.
 */
public class FirstRowRunnable implements Runnable{
    private AppRowViewHolder item;
    /**
     * Returns null for a null item, so callers install nothing for an empty row.
     */
    public FirstRowRunnable setItem(AppRowViewHolder item) {
        this.item = item;
        return item == null ? null : this;
    }
    @Override
    public void run() {
        this.item.openApp();
    }
}
