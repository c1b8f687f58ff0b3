/*
 * Shows or hides bookmarksLayout from three observables of a ListBindingModel: it is visible only
 * when the model has no error, is not refreshing and has an empty item list. The observable
 * callbacks and setViewModel only set dirty bits and request a rebind. executeBindings then reads
 * the observables in short-circuit order and registers each one it reads, so a later change to it
 * sets its bit again.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableArrayList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dallero.recyclerbinding.ListBindingModel;
import com.dallero.wallkit.BindingAdapters;

public class BookmarksFallbackBinding extends ViewDataBinding  {
    /**
     * No included layouts and no id-mapped views; the root is the only bound view.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout bookmarksLayout;
    private ListBindingModel viewModel;

    /**
     * Dirty bits: 0x1 modelError, 0x2 items, 0x4 refreshing, 0x8 viewModel, 0x10 invalidate
     * all. The mask 0x1f means any of them.
     */
    private long dirtyFlags = -1;
    public BookmarksFallbackBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 modelError, 1 items, 2 refreshing. Each slot number must
        // match its onFieldChange case and its updateRegistration call.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.bookmarksLayout = (LinearLayout) bindings[0];
        this.bookmarksLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x10 is enough, because every step in executeBindings tests the
                // 0x1f mask.
                dirtyFlags = 0x10L;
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
        boolean variableSet = false;
        switch (variableId) {
            // Variable id 9 is the only one accepted; other ids return false and change nothing.
            case 9 :
                setViewModel((ListBindingModel) variable);
                return true;
        }

        return variableSet;
    }

    public void setViewModel(ListBindingModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((android.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelError(ObservableBoolean modelError, int fieldId) {
        // Only field id 0, the whole-object change, sets the bit; any other field id returns
        // false. The two handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableArrayList items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshing(ObservableBoolean refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListBindingModel viewModel = this.viewModel;
        ObservableBoolean viewModelModelError = null;
        boolean viewModelModelErrorGet = false;
        boolean noModelError = false;
        ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        boolean notRefreshing = false;
        boolean idle = false;
        android.databinding.ObservableArrayList viewModelItems = null;
        boolean viewModelItemsEmpty = false;
        boolean showFallback = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Worked case with a null viewModel: modelError is null and reads as false, so 0x100
            // is set; refreshing is null, so idle is true; items is null, so itemsEmpty stays
            // false and showFallback ends up false.
            if (viewModel != null) {
                viewModelModelError = viewModel.getModelError();
            }
            updateRegistration(0, viewModelModelError);

            if (viewModelModelError != null) {
                viewModelModelErrorGet = viewModelModelError.get();
            }
            noModelError = !viewModelModelErrorGet;
            // 0x100 means the model has no error, so refreshing must be read. 0x80 means it
            // has one, and refreshing is skipped.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (noModelError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Worked case with modelError true: 0x80 is set, the refreshing block is
                        // skipped, notRefreshing stays false, idle is false, and the layout is
                        // hidden without reading items.
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // refreshing is read and registered only while modelError is false, like a
        // short-circuit AND.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(2, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
                notRefreshing = !viewModelRefreshingGet;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // idle is true only when both modelError and refreshing are false.
            idle = noModelError ? notRefreshing : false;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (idle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x40 is set only when idle, so the items list is read and registered only then. While
        // the model is failing or refreshing, items is neither read nor registered again.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.getItems();
            }
            updateRegistration(1, viewModelItems);

            if (viewModelItems != null) {
                viewModelItemsEmpty = viewModelItems.isEmpty();
            }
        }
        // 仅在未刷新且列表为空时显示
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: no error, not refreshing and an empty list give idle true and showFallback
            // true; adding one item turns it false.
            showFallback = idle ? viewModelItemsEmpty : false;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdapters.setVisible(this.bookmarksLayout, showFallback);
        }
    }

    public static BookmarksFallbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view with any other tag throws here.
        if (!"layout/bookmarks_fallback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BookmarksFallbackBinding(bindingComponent, view);
    }

}
