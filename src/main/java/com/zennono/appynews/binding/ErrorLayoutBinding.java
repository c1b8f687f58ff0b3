/*
 * Binds an error panel, its root LinearLayout, to a ListStateModel. The panel is visible only when
 * the model's error flag is true and its refreshing flag is false or absent. Tapping it calls
 * loadFirstPage to retry. setListModel and the two observed flags set dirty bits and request a
 * rebind; executeBindings consumes the bits under the lock, registers the flags it reads, and
 * updates the click and visibility.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.recyclerbinding.ListStateModel;

public class ErrorLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private ListStateModel mListModel;
    private ErrorLayoutRunnable mListModelOnLoadFirstPageComInstalRecyclerbindingListStateModelRunnable;

    public ErrorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 holds the error flag and 1 the refreshing flag.
        super(bindingComponent, root, 2);
        // Only the root view, index 0, is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xf and 0xc, so it forces the visibility and the click to
                // be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 9 :
                setListModel((ListStateModel) variable);
            break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setListModel(ListStateModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            // 0x4 marks a new list model; it is part of both masks below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes slot 0 (getModelError) to bit 0x1 and slot 1 (getRefreshing) to bit 0x2; any
        // other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeListModelIsErrorVisible((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeListModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelIsErrorVisible(ObservableBoolean ObservableListModelIsErrorVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit; other ids return false without a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListModelIsLoading(ObservableBoolean ObservableListModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 0x1 error, 0x2 loading, 0x4 list model, 0x8 all;
    // 0x10/0x20 record whether the error flag is set.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListStateModel listModel = mListModel;
        ObservableBoolean listModelIsError = null;
        boolean listModelIsErrorGet = false;
        ErrorLayoutRunnable listModelOnLoadFirstPageComInstalRecyclerbindingListStateModelRunnable = null;

        // Any dirty bit refreshes the error flag; a null list model leaves it null, and it reads
        // as false.
        if ((dirtyFlags & 0xfL) != 0) {
            if (listModel != null) {
                listModelIsError = listModel.getModelError();
            }
            // Keeps slot 0 attached to the current error flag, so toggling it later sets 0x1.
            updateRegistration(0, listModelIsError);
            if (listModelIsError != null) {
                listModelIsErrorGet = listModelIsError.get();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x20 means there is an error, so the refreshing flag must be checked; 0x10 means
                // no error, so the panel will be hidden anyway.
                if (listModelIsErrorGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The click is rebuilt only for a new model or a full invalidate (0xc); a null model
            // leaves the runnable null.
            if ((dirtyFlags & 0xcL) != 0 && listModel != null) {
                ErrorLayoutRunnable runnable;
                if (mListModelOnLoadFirstPageComInstalRecyclerbindingListStateModelRunnable == null) {
                    runnable = new ErrorLayoutRunnable();
                    mListModelOnLoadFirstPageComInstalRecyclerbindingListStateModelRunnable = runnable;
                } else {
                    runnable = mListModelOnLoadFirstPageComInstalRecyclerbindingListStateModelRunnable;
                }
                listModelOnLoadFirstPageComInstalRecyclerbindingListStateModelRunnable = runnable.setListModel(listModel);
            }
        }

        boolean errorVisible;
        // The refreshing flag is only looked up and registered in slot 1 while the error flag is
        // set.
        if ((dirtyFlags & 0x20L) != 0) {
            ObservableBoolean listModelIsLoading;
            if (listModel != null) {
                listModelIsLoading = listModel.getRefreshing();
            } else {
                listModelIsLoading = null;
            }
            updateRegistration(1, listModelIsLoading);
            // A missing refreshing flag counts as not loading, so an error alone shows the panel.
            errorVisible = listModelIsLoading != null ? !listModelIsLoading.get() : true;
        } else {
            errorVisible = false;
        }
        // Example: error true and refreshing false gives visible; error true and refreshing true
        // gives hidden; error false gives hidden whatever the refreshing flag is.
        if ((dirtyFlags & 0xfL) != 0) {
            if (!listModelIsErrorGet) {
                errorVisible = false;
            }
        } else {
            errorVisible = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The whole panel is the tap target, and a null runnable clears its click.
            BindingAdapters.setOnClick(this.mboundView0, listModelOnLoadFirstPageComInstalRecyclerbindingListStateModelRunnable);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisible(this.mboundView0, errorVisible);
        }
    }

    public static ErrorLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that names the
        // tag found.
        if (!"layout/error_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErrorLayoutBinding(bindingComponent, view);
    }
}
