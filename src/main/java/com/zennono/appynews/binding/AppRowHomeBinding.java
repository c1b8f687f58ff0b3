/*
 * Binds a FrameLayout row that wraps an included inner row binding and a shadow view, and feeds
 * the inner binding from an AppItemPresenter. setAppListItem, or a change to the presenter's
 * observable app, sets a dirty bit. executeBindings then reads the presenter's app and action text
 * and pushes them, along with the presenter itself, into the inner binding through its setters.
 * Each pass ends by running the inner binding's pending work at once, and invalidateAll and
 * hasPendingBindings also forward to the inner binding, so the two layouts refresh together. Bits
 * are 0x1 for the app holder, 0x2 for the inner row, 0x4 for the presenter and 0x8 for a full
 * rebind.
 */
package com.zennono.appynews.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dallero.wallkit.core.applist.AppItemPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

import android.databinding.ViewDataBinding;

public class AppRowHomeBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    public final AppRowInnerLayoutBinding innerRowBinding;

    private final FrameLayout rootLayout;

    public final View shadowView;

    private AppItemPresenter appListItem;

    /**
     * Overwritten with 0x8 by the constructor's invalidateAll().
     */
    private long dirtyFlags = -1L;

    public AppRowHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Yields three entries: 0 is the root, 1 is the inner binding built from the include, and
        // 2 is the shadow view found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.innerRowBinding = (com.zennono.appynews.binding.AppRowInnerLayoutBinding) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The shadow is found by its id through viewsWithIds, and unlike the root its tag is left
        // as it is.
        this.shadowView = (android.view.View) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        // Cascades the full rebind to the inner row, so its views are rewritten in full as well.
        innerRowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The outer row still has work pending when only the inner binding is dirty.
        if (innerRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 applies here; other ids return false.
        boolean variableSet = true;
        switch(variableId) {
            case 10 :
                setAppListItem((com.dallero.wallkit.core.applist.AppItemPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, marks 0x4 and schedules a rebind; the inner binding receives the
     * presenter only during executeBindings().
     */
    public void setAppListItem(AppItemPresenter appListItem) {
        this.appListItem = appListItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public AppItemPresenter getAppListItem() {
        return appListItem;
    }

    /**
     * Local field 0 is the app holder registered in executeBindings(), and 1 is the included row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppObservable((android.databinding.ObservableField<com.dallero.wallkit.model.BookmarkableApp>) object, fieldId);
            case 1 :
                return onChangeInnerRowBinding((com.zennono.appynews.binding.AppRowInnerLayoutBinding) object, fieldId);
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

    /**
     * Bit 0x2 matches no mask in executeBindings(), so such a pass only runs the included row's pending
     * bindings.
     */
    private boolean onChangeInnerRowBinding(AppRowInnerLayoutBinding InnerRowBinding, int fieldId) {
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
        // Bits are copied and cleared under the lock so that changes made during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemActionText = null;
        com.dallero.wallkit.model.BookmarkableApp itemBookmarkedApp = null;
        android.databinding.ObservableField<BookmarkableApp> itemAppObservable = null;
        com.dallero.wallkit.core.applist.AppItemPresenter appListItem = this.appListItem;

        // Example: the presenter's app is replaced, giving 0x1. 0x1 & 0xd is nonzero, so the app
        // is re-read and passed to setApp, but 0x1 & 0xc is 0, so the description and the
        // presenter are not pushed again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (appListItem != null) {
                // read appListItem.appObservable
                itemAppObservable = appListItem.getObservable();
            }
            // observe the app holder for changes
            updateRegistration(0, itemAppObservable);

            if (itemAppObservable != null) {
                itemBookmarkedApp = itemAppObservable.get();
            }
            // Action text is read only when the presenter is set or on a full rebind; it becomes
            // the inner row's description.
            if ((dirtyFlags & 0xcL) != 0 && appListItem != null) {
                // read appListItem.getActionText()
                itemActionText = appListItem.getActionText();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Each inner setter marks its own dirty bit and requests a rebind there; the flush at
            // the end of this pass applies them.
            this.innerRowBinding.setDescription(itemActionText);
            this.innerRowBinding.setAppListItem(appListItem);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null presenter or holder passes null, so the inner row binds its app views with
            // null values.
            this.innerRowBinding.setApp(itemBookmarkedApp);
        }
        // run the included row's pending bindings now
        this.innerRowBinding.executePendingBindings();
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static AppRowHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppRowHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AppRowHomeBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zennono.appynews.R.layout.app_row_home, root, attachToRoot, bindingComponent);
    }
    public static AppRowHomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/app_row_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppRowHomeBinding(bindingComponent, view);
    }
static {
        // Three binding slots: the inner row layout is included into the root (slot 0) at index 1,
        // and R.id.shadow is mapped to index 2.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"app_row_inner_layout"},
            new int[] {1},
            new int[] {com.zennono.appynews.R.layout.app_row_inner_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zennono.appynews.R.id.shadow, 2);
    }
}
