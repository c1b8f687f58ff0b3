/*
 * Shows or hides a single progress bar from the reloading ObservableBoolean of a ListBindingModel.
 * The view model comes in through setViewModel or setVariable. The observable is watched in slot
 * 0, so a change in its value marks 0x1 and schedules a rebind. executeBindings() re-reads the
 * value and passes it to setVisible.
 */
package com.zennono.appynews.binding;

import android.view.View;

import com.dallero.recyclerbinding.ListBindingModel;

import android.databinding.ViewDataBinding;

/**
 * Progress bar visibility follows the view model's getReloading() observable. Bits: 0x1
 * observable, 0x2 view model, 0x4 full rebind.
 */
public class MoreProgressBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout carries a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ProgressBar progressBar;
    // variables
    private ListBindingModel viewModel;

    public MoreProgressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, which holds the reloading observable.
        super(bindingComponent, root, 1);
        // The progress bar is the layout root and takes the only view slot, slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.progressBar = (android.widget.ProgressBar) bindings[0];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
                setViewModel((ListBindingModel) variable);
        
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ListBindingModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks only 0x2; the observable is re-registered for the new model during the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks 0x1 and returns true, which makes the base class request a
            // rebind.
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
            // Read and zeroed together under the lock so that a concurrent change keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallero.recyclerbinding.ListBindingModel viewModel = this.viewModel;
        // Stays false when the model or the observable is null.
        boolean isError = false;
        android.databinding.ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReloading()
                    viewModelLoading = viewModel.getReloading();
                }
                // Moves the slot 0 listener to the current observable, or removes it when that
                // observable is null.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    isError = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: reloading becomes true, 0x1 is set, and setVisible receives true.
            com.dallero.wallkit.BindingAdapters.setVisible(this.progressBar, isError);
        }
    }
    public static MoreProgressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as this layout's root.
        if (!"layout/more_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreProgressBinding(bindingComponent, view);
    }
    /**
     * The constructor's invalidateAll() overwrites this all-bits value with 0x4.
     */
    private long mDirtyFlags = -1L;
}
