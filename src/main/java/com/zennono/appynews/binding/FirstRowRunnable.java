package com.zennono.appynews.binding;

import com.zennono.appynews.ui.applist.AppRowViewHolder;

/**
 * Toggles the bookmark of the bound row when run.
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
        this.item.toggleBookmark();
    }
}
