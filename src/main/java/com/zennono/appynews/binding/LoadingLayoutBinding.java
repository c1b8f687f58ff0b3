/*
 * Drives a loading indicator from a ListStateModel: the refreshing ObservableBoolean it returns
 * decides how the container fades and the loading view slides. setViewModel sets bit 0x2, a change
 * in the watched observable sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings() reads and clears these bits, re-registers the observable in slot 0 and pushes
 * the current value to both views. The four dot images are only exposed as fields and get no
 * bindings here.
 */
package com.zennono.appynews.binding;

import android.view.View;

import com.zennono.appynews.R;
import com.dallero.recyclerbinding.ListStateModel;

import android.databinding.ViewDataBinding;

public class LoadingLayoutBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found only by id occupy slots 2 to 5; slots 0 and 1 hold the container and loading
     * view, which carry binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_1, 2);
        sViewsWithIds.put(R.id.loading_2, 3);
        sViewsWithIds.put(R.id.loading_3, 4);
        sViewsWithIds.put(R.id.loading_4, 5);
    }
    // views
    public final android.widget.ImageView loadingDot1;
    public final android.widget.ImageView loadingDot2;
    public final android.widget.ImageView loadingDot3;
    public final android.widget.ImageView loadingDot4;
    private final android.widget.FrameLayout container;
    private final android.view.View loadingView;
    // variables
    private ListStateModel viewModel;

    public LoadingLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the refreshing observable registered in
        // executeBindings().
        super(bindingComponent, root, 1);
        // 6 view slots: two tagged views plus four id-only dots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadingDot1 = (android.widget.ImageView) bindings[2];
        this.loadingDot2 = (android.widget.ImageView) bindings[3];
        this.loadingDot3 = (android.widget.ImageView) bindings[4];
        this.loadingDot4 = (android.widget.ImageView) bindings[5];
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.loadingView = (android.view.View) bindings[1];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is kept; 0x7 in executeBindings() still covers the cleared 0x1 and 0x2.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 9 matches the id passed to notifyPropertyChanged in setViewModel; other ids return
            // false.
            case 9 :
                setViewModel((ListStateModel) variable);
        
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ListStateModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set; the observable is swapped to the new model's during the next
            // executeBindings().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks 0x1. Returning true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock so that changes arriving mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallero.recyclerbinding.ListStateModel viewModel = this.viewModel;
        // Stays false when the model or its observable is null, so both animations are then given
        // false.
        boolean loading = false;
        android.databinding.ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getRefreshing();
                }
                // Replaces the listener in slot 0 with one on the current observable; passing null
                // removes the old registration.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind touches the click, and it always installs a null Runnable.
            com.dallero.wallkit.BindingAdapters.setOnClick(this.container, (((java.lang.Runnable) null)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: refreshing set to true marks 0x1, 0x1 & 0x7 is nonzero, and both calls
            // receive true.
            com.zennono.appynews.ui.ViewAnimations.fade(this.container, loading);
            com.zennono.appynews.ui.ViewAnimations.slide(this.loadingView, loading);
        }
    }
    public static LoadingLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as this layout's root.
        if (!"layout/loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingLayoutBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set, and the invalidateAll() in the constructor replaces this with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
}
