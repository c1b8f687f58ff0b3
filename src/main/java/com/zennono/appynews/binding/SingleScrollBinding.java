/*
 * Computes one flag, whether the scroll view has data to show, from three observables of a
 * ListBindingModel, and hands the same model to the included error and loading layouts.
 * executeBindings() reads them in a chain: getModelError() whenever any stored bit is set,
 * getRefreshing() only when there is no model error, and getItems() only when the model is also
 * not refreshing. Each read re-registers its slot so that a later change sets the matching bit.
 * invalidateAll, hasPendingBindings and executeBindings also reach the two child bindings, so the
 * whole layout invalidates, reports pending work and rebinds as one unit.
 */
package com.zennono.appynews.binding;

import android.view.View;

import com.zennono.appynews.R;
import com.dallero.recyclerbinding.ListBindingModel;

import android.databinding.ViewDataBinding;

/**
 * The scroll view and the included error and loading layouts share one ListBindingModel. Bits: 0x1
 * slot 0, 0x2 items, 0x4 slot 2, 0x8 view model, 0x10 full rebind. Bits 0x20 to 0x100 exist only
 * in the local copy inside executeBindings().
 */
public class SingleScrollBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 view slots: the root, the scroll view and the two includes.
        sIncludes = new IncludedLayouts(4);
        // Both includes sit directly in the root (index 0) and are placed at slots 2 and 3 with
        // their own layouts.
        sIncludes.setIncludes(0, new String[] {"error_layout", "loading_layout"}, new int[] {2, 3}, new int[] {R.layout.error_layout, R.layout.loading_layout});
        sViewsWithIds = null;
    }
    // views
    public final com.dallero.wallkit.ui.views.SingleScrollView scrollView;
    // variables
    private ListBindingModel viewModel;
    private final com.zennono.appynews.binding.ErrorLayoutBinding errorLayout;
    private final com.zennono.appynews.binding.LoadingLayoutBinding loadingLayout;
    private final android.widget.RelativeLayout container;

    public SingleScrollBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for the model error, 1 for the items and 2 for refreshing, as
        // registered in executeBindings().
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.scrollView = (com.dallero.wallkit.ui.views.SingleScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        // The includes arrive as ready-made child bindings rather than views.
        this.errorLayout = (com.zennono.appynews.binding.ErrorLayoutBinding) bindings[2];
        this.loadingLayout = (com.zennono.appynews.binding.LoadingLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind of this layout also fully rebinds
        // them.
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include counts as pending here, because this binding runs their
        // bindings.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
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
            // The new model reaches the includes only through bit 0x8 (or the full bit 0x10) in
            // executeBindings().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names do not match the observables: slot 0 holds getModelError(), slot 1
        // getItems() and slot 2 getRefreshing().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((android.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelHasMore((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks a bit and returns true, which makes the base class schedule a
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
    private boolean onChangeItems(android.databinding.ObservableArrayList Items, int fieldId) {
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
    private boolean onChangeViewModelHasMore(android.databinding.ObservableBoolean ViewModelHasMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Taken and cleared under the lock so that changes arriving mid-pass stay pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallero.recyclerbinding.ListBindingModel viewModel = this.viewModel;
        // These all default to false, which leaves the scroll view without data when no stored bit
        // is set.
        boolean dataAvailable = false;
        boolean noModelError = false;
        boolean notRefreshing = false;
        android.databinding.ObservableBoolean viewModelModelError = null;
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        android.databinding.ObservableArrayList items = null;

        // 0x1f is any stored bit. 0x100 marks "no model error" and 0x80 "model error";
        // these steer the reads below and are never written back.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getModelError()
                    viewModelModelError = viewModel.getModelError();
                }
                updateRegistration(0, viewModelModelError);

                // A null model or a null observable counts as no error.
                noModelError = (viewModelModelError != null) ? !viewModelModelError.get() : true;

                if (noModelError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // getRefreshing() is read only when the model has no error.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRefreshing()
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Slot 2 is re-registered only on this path; when the model has an error, its
                // previous registration is left in place.
                updateRegistration(2, viewModelRefreshing);

                // A missing observable counts as not refreshing.
                notRefreshing = (viewModelRefreshing != null) ? !viewModelRefreshing.get() : true;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                // neither the model nor the list may be refreshing
                if (!noModelError) {
                    notRefreshing = false;
                }
                // 0x40 sends control into the items read below; 0x20 skips it.
                if (notRefreshing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        else {
            // No stored bit was set, so 0x40 stays clear and the items are not read.
            notRefreshing = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItems()
                    items = viewModel.getItems();
                }
                updateRegistration(1, items);

                // Example: no error, not refreshing and three items gives true, while an empty
                // list gives false; a null list counts as data available.
                dataAvailable = (items != null) ? !items.isEmpty() : true;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Clears the flag whenever an error or a refresh is present, whatever the item count.
            if (!notRefreshing) {
                dataAvailable = false;
            }
        }
        else {
            dataAvailable = false;
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // Any stored bit, including a change in the item list alone, pushes the recomputed
            // flag.
            this.scrollView.setDataAvailable(dataAvailable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only a new view model or a full rebind reaches the includes; observable changes do
            // not.
            this.errorLayout.setListModel(viewModel);
            this.loadingLayout.setViewModel(viewModel);
        }
        // Run synchronously after this binding's own updates, so the includes see the model handed
        // over just above in the same pass.
        this.errorLayout.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }
    public static SingleScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SingleScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the single_scroll layout; the data binding library then creates this binding
        // through bind().
        return ((SingleScrollBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.single_scroll, root, attachToRoot, bindingComponent));
    }
    public static SingleScrollBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as this layout's root.
        if (!"layout/single_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleScrollBinding(bindingComponent, view);
    }
    /**
     * The constructor's invalidateAll() replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
}
