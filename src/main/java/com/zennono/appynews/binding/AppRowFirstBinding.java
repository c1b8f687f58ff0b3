/*
 * Keeps one row layout in sync with an AppRowViewHolder and the app that holder exposes. setItem,
 * or a change to an observed value, sets a dirty bit and schedules a rebind. executeBindings later
 * takes and clears the bits and rewrites only the views whose masks match. The holder's
 * ObservableField of the app and the app's bookmark flag are watched through two listener slots,
 * and both are re-registered in every pass that has a dirty bit, so they follow the current item.
 * Clicks on the click area and the subtitle go through reusable listener and runnable objects that
 * call back into the holder.
 */
package com.zennono.appynews.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennono.appynews.ui.applist.AppRowViewHolder;
import com.dallero.wallkit.core.MyObservableBoolean;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.ui.views.RatingView;

import android.databinding.ViewDataBinding;

/**
 * Binds one AppRowViewHolder to the app_row_first layout. The dirty bits are 0x1 when the bookmark
 * flag changed, 0x2 when the app holder changed, 0x4 when the item is set and 0x8 for a full
 * rebind from invalidateAll().
 */
public class AppRowFirstBinding extends ViewDataBinding {

    /**
     * Null: this layout has no included layouts and no views looked up by id alone, so every view
     * is found through its binding tag.
     */
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    public final CheckBox bookmarkCheck;

    /**
     * Receives the app's category, not its title, in executeBindings().
     */
    public final TextView titleView;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final TextView subtitleView;

    private final RelativeLayout rootLayout;

    private final View clickArea;

    public final RatingView ratingView;

    public final TextView categoryView;

    /**
     * Receives the app's title.
     */
    public final TextView descriptionView;

    private AppRowViewHolder item;

    /**
     * Created on first use in executeBindings() and then reused, as is runnable below; each pass
     * only swaps the holder it forwards to.
     */
    private FirstRowClickListener clickListener;

    private FirstRowRunnable runnable;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 0x8.
     */
    private long dirtyFlags = -1L;

    public AppRowFirstBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // Collects the layout's 10 tagged views into an array indexed by binding tag; index 0 is
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.bookmarkCheck = (android.widget.CheckBox) bindings[8];
        // Each tag was needed only to find its view, so it is cleared once the view is stored.
        this.bookmarkCheck.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.badgeView = (android.widget.ImageView) bindings[4];
        this.badgeView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[9];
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
        // Stores this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Requests a full rebind. 0x8 lies inside every mask executeBindings() tests (0xc, 0xe and 0xf), so all
     * views are rewritten, and any finer bits dropped by the plain assignment are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set. executeBindings() clears all of them at the start
     * of a pass.
     */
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
        // Only variable id 8 belongs to this layout; any other id returns false, so callers know
        // nothing was applied.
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
     * Stores the holder, marks bit 0x4 and schedules a rebind; views change only in the next
     * executeBindings() pass, and a null holder leads to every view being bound with null values.
     */
    public void setItem(AppRowViewHolder item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Local field 0 is the bookmark flag and 1 is the app holder, matching the slots executeBindings()
     * registers.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarked((com.dallero.wallkit.core.MyObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAppObservable((android.databinding.ObservableField<com.dallero.wallkit.model.BookmarkableApp>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false, so the base class
     * schedules no rebind.
     */
    private boolean onChangeBookmarked(MyObservableBoolean Bookmarked, int fieldId) {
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

    /**
     * Same rule as onChangeBookmarked, with bit 0x2.
     */
    private boolean onChangeAppObservable(android.databinding.ObservableField<BookmarkableApp> AppObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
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
        java.lang.String itemAppCategory = null;
        java.lang.String itemAppTitle = null;
        com.dallero.wallkit.core.MyObservableBoolean itemBookmarked = null;
        com.dallero.wallkit.model.BookmarkableApp itemApp = null;
        java.lang.String itemActionText = null;
        FirstRowClickListener itemClickListener = null;
        FirstRowRunnable itemRunnable = null;

        // Any bit reaches this block. Example: a bookmark toggle gives 0x1, so the holder and the
        // flag are re-read and re-registered, but 0x1 & 0xe and 0x1 & 0xc are both 0, so only the
        // checkbox is rewritten below.
        if ((dirtyFlags & 0xfL) != 0) {
            // Click objects and action text change only when the item is set or on a full rebind;
            // with a null item they stay null, so the views get no handlers.
            if ((dirtyFlags & 0xcL) != 0 && item != null) {
                if (clickListener == null) {
                    clickListener = new FirstRowClickListener();
                }
                itemClickListener = clickListener.setItem(item);
                if (runnable == null) {
                    runnable = new FirstRowRunnable();
                }
                itemRunnable = runnable.setItem(item);
                // read item.getActionText()
                itemActionText = item.getActionText();
            }
            // The holder is re-read and registered even when it is null; updateRegistration with
            // null removes the previous listener, so a reused row stops reacting to its old
            // holder.
            if (item != null) {
                // read item.appObservable
                itemAppObservable = item.getItem();
            }
            // observe the app holder for changes
            updateRegistration(1, itemAppObservable);

            if (itemAppObservable != null) {
                itemApp = itemAppObservable.get();
            }
            // App fields are read only on a holder change, an item change or a full rebind,
            // matching the view writes guarded by 0xe below.
            if ((dirtyFlags & 0xeL) != 0 && itemApp != null) {
                itemAppIconUrl = itemApp.getIconUrl();
                itemAppTitle = itemApp.getTitle();
                itemAppPromoText = itemApp.getPromoText();
                itemAppRatingFloat = itemApp.getRating();
                itemAppScreenshotUrl = itemApp.getScreenshotUrl();
                itemAppCategory = itemApp.getCategory();
            }
            // The bookmark flag is read outside the 0xe guard because the checkbox is rewritten
            // for every dirty bit, including a lone 0x1.
            if (itemApp != null) {
                itemBookmarked = itemApp.getBookmarked();
            }
            // observe the bookmark flag for changes
            updateRegistration(0, itemBookmarked);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            com.dallero.wallkit.BindingAdapters.bindChecked(this.bookmarkCheck, itemBookmarked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemAppCategory);
            com.dallero.wallkit.BindingAdapters.loadCoverImage(this.iconView, itemAppScreenshotUrl);
            com.dallero.wallkit.BindingAdapters.loadImage(this.badgeView, itemAppIconUrl);
            this.ratingView.setRating(itemAppRatingFloat);
            com.dallero.wallkit.BindingAdapters.setHtmlText(this.categoryView, itemAppPromoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemAppTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemActionText);
            // The subtitle runs the runnable on click while the click area uses the listener; both
            // forward to the same holder.
            com.dallero.wallkit.BindingAdapters.setOnClick(this.subtitleView, itemRunnable);
            this.clickArea.setOnClickListener(itemClickListener);
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static AppRowFirstBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppRowFirstBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AppRowFirstBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zennono.appynews.R.layout.app_row_first, root, attachToRoot, bindingComponent);
    }
    public static AppRowFirstBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/app_row_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppRowFirstBinding(bindingComponent, view);
    }
}
