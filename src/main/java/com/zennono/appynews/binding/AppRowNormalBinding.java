/*
 * Binds a plain row layout, with no bookmark checkbox, to an AppRowViewHolder. setItem, or a
 * change to the holder's observable app, marks a dirty bit and schedules a rebind. executeBindings
 * then re-reads the holder's app, keeps one listener on the app holder and rewrites the app views,
 * plus the click wiring when the item itself changed. Bits are 0x1 for the holder, 0x2 for the
 * item and 0x4 for a full rebind. The root layout and the click area share one
 * NormalRowClickListener, and the subtitle reuses FirstRowRunnable.
 */
package com.zennono.appynews.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennono.appynews.ui.applist.AppRowViewHolder;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.ui.views.RatingView;

import android.databinding.ViewDataBinding;

public class AppRowNormalBinding extends ViewDataBinding {

    /**
     * Null: no included layouts and no id-only views, so all nine views are found by binding tag.
     */
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    public final TextView titleView;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final TextView subtitleView;

    private final RelativeLayout rootLayout;

    private final View clickArea;

    public final RatingView ratingView;

    public final TextView categoryView;

    public final TextView descriptionView;

    private AppRowViewHolder item;

    /**
     * Created on first use in executeBindings() and then reused, as is clickRunnable below; each
     * pass only swaps the holder.
     */
    private NormalRowClickListener clickListener;

    private FirstRowRunnable clickRunnable;

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll().
     */
    private long dirtyFlags = -1L;

    public AppRowNormalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, holds the app holder.
        super(bindingComponent, root, 1);
        // Yields nine entries; index 0 is the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.badgeView = (android.widget.ImageView) bindings[4];
        this.badgeView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[8];
        this.subtitleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickArea = (android.view.View) bindings[7];
        this.clickArea.setTag(null);
        this.ratingView = (com.dallero.wallkit.ui.views.RatingView) bindings[6];
        this.ratingView.setTag(null);
        this.categoryView = (android.widget.TextView) bindings[5];
        this.categoryView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * 0x4 lies inside both masks in executeBindings(), 0x7 and 0x6, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 applies here; other ids return false.
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setItem((com.zennono.appynews.ui.applist.AppRowViewHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2, which both masks include, so the next pass rewrites the app views and the click
     * wiring; a null holder binds null values everywhere.
     */
    public void setItem(AppRowViewHolder item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Local field 0 is the app holder registered in executeBindings().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppObservable((android.databinding.ObservableField<com.dallero.wallkit.model.BookmarkableApp>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks 0x1 and returns true; other ids schedule nothing.
     */
    private boolean onChangeAppObservable(android.databinding.ObservableField<BookmarkableApp> AppObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so that changes made during the pass are not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Float itemAppRatingFloat = null;
        java.lang.String itemAppIconUrl = null;
        java.lang.String itemAppPromoText = null;
        android.databinding.ObservableField<BookmarkableApp> itemAppObservable = null;
        java.lang.String itemAppScreenshotUrl = null;
        com.zennono.appynews.ui.applist.AppRowViewHolder item = this.item;
        NormalRowClickListener itemClickListener = null;
        FirstRowRunnable itemRunnable = null;
        java.lang.String itemActionText = null;
        com.dallero.wallkit.model.BookmarkableApp itemApp = null;
        java.lang.String itemAppCategory = null;
        java.lang.String itemAppTitle = null;

        // Example: the holder's app is replaced, giving 0x1. 0x1 & 0x7 re-reads the app and
        // rewrites all six app views, while 0x1 & 0x6 is 0, so the action text and click handlers
        // are kept.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item leaves both click objects null, so the root and the click area get no
            // listener and the subtitle gets no click action.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                if (clickListener == null) {
                    clickListener = new NormalRowClickListener();
                }
                itemClickListener = clickListener.setItem(item);
                if (clickRunnable == null) {
                    clickRunnable = new FirstRowRunnable();
                }
                itemRunnable = clickRunnable.setItem(item);
                // read item.getActionText()
                itemActionText = item.getActionText();
            }
            // The holder is registered even when it is null, which drops the listener left on the
            // previous item's holder.
            if (item != null) {
                // read item.appObservable
                itemAppObservable = item.getItem();
            }
            // observe the app holder for changes
            updateRegistration(0, itemAppObservable);

            if (itemAppObservable != null) {
                itemApp = itemAppObservable.get();
            }
            // App fields are read for any dirty bit, since 0x7 guards this whole block.
            if (itemApp != null) {
                itemAppIconUrl = itemApp.getIconUrl();
                itemAppTitle = itemApp.getTitle();
                itemAppPromoText = itemApp.getPromoText();
                itemAppRatingFloat = itemApp.getRating();
                itemAppScreenshotUrl = itemApp.getScreenshotUrl();
                itemAppCategory = itemApp.getCategory();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // titleView shows the category and descriptionView shows the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemAppCategory);
            com.dallero.wallkit.BindingAdapters.loadCoverImage(this.iconView, itemAppScreenshotUrl);
            com.dallero.wallkit.BindingAdapters.loadImage(this.badgeView, itemAppIconUrl);
            this.ratingView.setRating(itemAppRatingFloat);
            com.dallero.wallkit.BindingAdapters.setHtmlText(this.categoryView, itemAppPromoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemAppTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemActionText);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.subtitleView, itemRunnable);
            // The same listener goes on the root and the click area, so a click on either calls
            // openAppDetail.
            this.rootLayout.setOnClickListener(itemClickListener);
            this.clickArea.setOnClickListener(itemClickListener);
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static AppRowNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppRowNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AppRowNormalBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zennono.appynews.R.layout.app_row_normal, root, attachToRoot, bindingComponent);
    }
    public static AppRowNormalBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/app_row_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppRowNormalBinding(bindingComponent, view);
    }
}
