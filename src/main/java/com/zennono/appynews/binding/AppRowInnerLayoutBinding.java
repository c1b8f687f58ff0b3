/*
 * Binds the inner part of an app row from three inputs, set by a parent binding or through
 * setVariable: a BookmarkableApp, a description string and an AppItemPresenter. Each setter marks
 * its own dirty bit and schedules a rebind. The app's bookmark flag is the only observed value, so
 * toggling it rewrites the checkbox alone. executeBindings takes and clears the bits, then
 * rewrites each group of views only when its mask matches. Bits are 0x1 for the bookmark flag, 0x2
 * for the app, 0x4 for the description, 0x8 for the presenter and 0x10 for a full rebind.
 */
package com.zennono.appynews.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallero.wallkit.core.MyObservableBoolean;
import com.dallero.wallkit.core.applist.AppItemPresenter;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.ui.views.RatingView;

import android.databinding.ViewDataBinding;

public class AppRowInnerLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;

    /**
     * Set in the static block: the four gradient views are found by id at indices 10 to 13, which
     * is why they get no setTag(null) in the constructor.
     */
    private static final SparseIntArray viewsWithIds;

    public final CheckBox bookmarkCheck;

    public final View bottomGradientView;

    public final TextView nameView;

    public final ImageView iconView;

    public final View gradientClosedView;

    public final View gradientClosed2View;

    public final ImageView badgeView;

    public final TextView descriptionView;

    private final RelativeLayout rootLayout;

    private final View clickArea;

    public final RatingView ratingView;

    public final TextView categoryView;

    public final TextView titleView;

    public final View upGradientView;

    private BookmarkableApp app;

    private String description;

    /**
     * Created on first use in executeBindings() and then reused, as is clickListener below; each
     * pass only replaces the presenter it forwards to.
     */
    private InnerRowRunnable clickRunnable;

    private InnerRowClickListener clickListener;

    private AppItemPresenter appListItem;

    private long dirtyFlags = -1L;

    public AppRowInnerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, holds the app's bookmark flag.
        super(bindingComponent, root, 1);
        // Yields 14 entries: 0 is the root, 1 to 9 are tagged views, and 10 to 13 are the gradient
        // views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds);
        this.bookmarkCheck = (android.widget.CheckBox) bindings[8];
        this.bookmarkCheck.setTag(null);
        this.bottomGradientView = (android.view.View) bindings[12];
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.gradientClosedView = (android.view.View) bindings[10];
        this.gradientClosed2View = (android.view.View) bindings[13];
        this.badgeView = (android.widget.ImageView) bindings[4];
        this.badgeView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[9];
        this.descriptionView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickArea = (android.view.View) bindings[7];
        this.clickArea.setTag(null);
        this.ratingView = (com.dallero.wallkit.ui.views.RatingView) bindings[6];
        this.ratingView.setTag(null);
        this.categoryView = (android.widget.TextView) bindings[5];
        this.categoryView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.upGradientView = (android.view.View) bindings[11];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * 0x10 lies inside every mask in executeBindings() (0x13, 0x12, 0x14 and 0x18), so all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings() clears them at the start of a pass.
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
        // Ids 5, 2 and 10 map to setApp, setDescription and setAppListItem; any other id returns
        // false.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setApp((com.dallero.wallkit.model.BookmarkableApp) variable);
                break;
            case 2 :
                setDescription((String) variable);
                break;
            case 10 :
                setAppListItem((com.dallero.wallkit.core.applist.AppItemPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2, which the 0x13 and 0x12 masks both include, so the next pass refreshes the
     * checkbox, every app detail view and the bookmark registration.
     */
    public void setApp(BookmarkableApp app) {
        this.app = app;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which only the 0x14 mask tests, so the next pass rewrites descriptionView's text
     * and nothing else.
     */
    public void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which only the 0x18 mask tests, so the next pass rewires the click runnable, the
     * click listener and the click area's visibility.
     */
    public void setAppListItem(AppItemPresenter appListItem) {
        this.appListItem = appListItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarked((com.dallero.wallkit.core.MyObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks 0x1 and returns true; other ids return false and schedule nothing.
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

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so that changes made during the pass trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Float itemAppRatingFloat = null;
        InnerRowRunnable itemRunnable = null;
        com.dallero.wallkit.model.BookmarkableApp app = this.app;
        java.lang.String appIconUrl = null;
        java.lang.String appPromoText = null;
        InnerRowClickListener itemClickListener = null;
        java.lang.String descriptionDescription = this.description;
        java.lang.String appScreenshotUrl = null;
        com.dallero.wallkit.core.applist.AppItemPresenter appListItem = this.appListItem;
        java.lang.String appCategory = null;
        java.lang.String appTitle = null;
        com.dallero.wallkit.core.MyObservableBoolean itemBookmarked = null;

        // Example: a bookmark toggle gives 0x1. 0x1 & 0x13 is nonzero, so the flag is re-read and
        // the checkbox rebound, while 0x1 & 0x12 is 0, so the app's images and texts are left
        // alone.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0 && app != null) {
                itemAppRatingFloat = app.getRating();
                appIconUrl = app.getIconUrl();
                appPromoText = app.getPromoText();
                appScreenshotUrl = app.getScreenshotUrl();
                appCategory = app.getCategory();
                appTitle = app.getTitle();
            }
            // With a null app the registration below receives null, which drops the listener on
            // the previous app's flag.
            if (app != null) {
                itemBookmarked = app.getBookmarked();
            }
            // observe the bookmark flag for changes
            updateRegistration(0, itemBookmarked);
        }
        // Without a presenter both handlers stay null, so the description view and the click area
        // are left with no click action.
        if ((dirtyFlags & 0x18L) != 0 && appListItem != null) {
            if (clickRunnable == null) {
                clickRunnable = new InnerRowRunnable();
            }
            itemRunnable = clickRunnable.setItem(appListItem);
            if (clickListener == null) {
                clickListener = new InnerRowClickListener();
            }
            itemClickListener = clickListener.setItem(appListItem);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            com.dallero.wallkit.BindingAdapters.bindChecked(this.bookmarkCheck, itemBookmarked);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // nameView shows the category and titleView shows the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, appCategory);
            com.dallero.wallkit.BindingAdapters.loadCoverImage(this.iconView, appScreenshotUrl);
            com.dallero.wallkit.BindingAdapters.loadImage(this.badgeView, appIconUrl);
            this.ratingView.setRating(itemAppRatingFloat);
            com.dallero.wallkit.BindingAdapters.setHtmlText(this.categoryView, appPromoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, appTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.dallero.wallkit.BindingAdapters.setOnClick(this.descriptionView, itemRunnable);
            this.clickArea.setOnClickListener(itemClickListener);
            // setVisible receives the presenter itself, which may be null.
            com.dallero.wallkit.BindingAdapters.setVisible(this.clickArea, appListItem);
        }
    }
    /**
     * Only a view tagged with this layout's tag string is accepted; any other tag, null included,
     * throws RuntimeException.
     */
    public static AppRowInnerLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/app_row_inner_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppRowInnerLayoutBinding(bindingComponent, view);
    }
static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zennono.appynews.R.id.gradient_closed, 10);
        viewsWithIds.put(com.zennono.appynews.R.id.up_gradient_opened, 11);
        viewsWithIds.put(com.zennono.appynews.R.id.bottom_gradient_opened, 12);
        viewsWithIds.put(com.zennono.appynews.R.id.gradient_closed_2, 13);
    }
}
