/*
 * Binds a list view model to a layout holding a swipe-to-refresh list, several FrameLayout
 * containers and five view stubs, showing or hiding each container from the model's observable
 * flags. Setters and observable callbacks only set bits in dirtyFlags under this object's lock;
 * setViewModel and invalidateAll also request a rebind. executeBindings later takes and clears
 * those bits and re-reads only the observables behind the set bits. It then pushes visibility,
 * refresh state and the refresh listener to the views. Each observable it reads is first
 * re-registered in its slot, so its next change comes back through onFieldChange, and inflated
 * stub bindings get the same model and are flushed at the end of each pass.
 */
package com.dallero.resources.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zennono.appynews.R;
import com.dallero.recyclerbinding.ListBindingModel;
import com.dallero.wallkit.BindingAdapters;

/**
 * Built by bind or, through DataBindingUtil, by the inflate methods; the constructor leaves every
 * section pending, so the first pass sets every bound view.
 */
public class RecyclerLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // viewIds maps a view id to its index in the bindings array from mapBindings; indexes 0-4,
        // 6 and 8 are absent here, yet the constructor reads them too and clears the tag only on
        // those views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fallback_layout, 5);
        viewIds.put(R.id.error_layout, 7);
        viewIds.put(R.id.loading_layout, 9);
        viewIds.put(R.id.more_layout, 10);
        viewIds.put(R.id.more_progress, 11);
        viewIds.put(R.id.more_progress_error, 12);
        viewIds.put(R.id.recycler, 13);
    }

    /**
     * Together with the three other ViewStubProxy fields, this wraps a stub that may be inflated
     * later; once inflated, its binding gets the view model and is flushed in executeBindings.
     */
    public final ViewStubProxy errorLayout;
    public final ViewStubProxy fallbackLayout;
    public final ViewStubProxy loadingLayout;
    public final ViewStubProxy moreProgress;
    public final FrameLayout topLayout;
    public final ViewStubProxy moreProgressError;
    public final FrameLayout moreLayout;
    public final FrameLayout bottomLayout;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    private final RelativeLayout rootLayout;
    private final FrameLayout emptyLayout;
    private final FrameLayout fallbackContainer;
    private final FrameLayout loadingContainer;
    /**
     * Written outside the lock in setViewModel; executeBindings copies it into a local before use.
     */
    private ListBindingModel viewModel;
    /**
     * Created lazily on the first pass with a non-null model, then reused for every later model.
     */
    private RefreshListener refreshListener;
    // Bits 0-5: changed observables, bit 6: view model, bit 7: full rebind.
    private long dirtyFlags;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, 0 to 5, used with updateRegistration below.
        super(bindingComponent, root, 6);
        // All ones at first; invalidateAll at the end of the constructor replaces this with bit 7
        // alone.
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIds);
        errorLayout = new ViewStubProxy((ViewStub) bindings[7]);
        errorLayout.setContainingBinding(this);
        fallbackLayout = new ViewStubProxy((ViewStub) bindings[5]);
        fallbackLayout.setContainingBinding(this);
        loadingLayout = new ViewStubProxy((ViewStub) bindings[9]);
        loadingLayout.setContainingBinding(this);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        emptyLayout = (FrameLayout) bindings[4];
        emptyLayout.setTag(null);
        fallbackContainer = (FrameLayout) bindings[6];
        fallbackContainer.setTag(null);
        loadingContainer = (FrameLayout) bindings[8];
        loadingContainer.setTag(null);
        // moreLayout and recycler are found by id through viewIds and their tags are left as they
        // are.
        moreLayout = (FrameLayout) bindings[10];
        moreProgress = new ViewStubProxy((ViewStub) bindings[11]);
        moreProgress.setContainingBinding(this);
        moreProgressError = new ViewStubProxy((ViewStub) bindings[12]);
        moreProgressError.setContainingBinding(this);
        topLayout = (FrameLayout) bindings[2];
        topLayout.setTag(null);
        bottomLayout = (FrameLayout) bindings[1];
        bottomLayout.setTag(null);
        recycler = (RecyclerView) bindings[13];
        swipeRefresh = (SwipeRefreshLayout) bindings[3];
        swipeRefresh.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 7 alone is enough because every mask tested in
            // executeBindings includes 0x80, so every section runs.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits 8-15 are set only on the local copy in executeBindings, so only bits 0-7 can
            // make this true.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 9 is the only id this binding accepts; any other id returns false, and a value of
            // another type throws ClassCastException at the cast.
            case 9:
                setViewModel((ListBindingModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ListBindingModel viewModel) {
        // Bit 6 is in every mask executeBindings tests, so a new model re-reads every observable
        // and resets every bound view.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that variable 9 changed, before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 getModelError, 1
        // getModelLoadingMore, 2 getItems, 3 getReloading, 4 getLoadingMore, 5 getRefreshing.
        // Each slot sets dirty bit 1 << slot; the slot, not the method name, decides which getter
        // is meant.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItems((ObservableArrayList) object, fieldId);
            case 3:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHasMore((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeFooter((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean modelError, int fieldId) {
        // Only fieldId 0, the id ObservableBoolean reports when its value is set, marks the slot
        // dirty; any other id returns false and leaves dirtyFlags as it was. The five handlers
        // below follow the same pattern with bits 0x2 to 0x20.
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

    private boolean onChangeEmpty(ObservableBoolean modelLoadingMore, int fieldId) {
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

    private boolean onChangeItems(ObservableArrayList items, int fieldId) {
        // Bit 0x4 is in the 0xe5 mask but not 0xe1, so a list change re-evaluates showList and the
        // empty and list visibility but leaves the fallback alone.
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

    private boolean onChangeRefreshing(ObservableBoolean reloading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHasMore(ObservableBoolean loadingMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooter(ObservableBoolean refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelError = false;
        boolean noModelError = false;
        boolean modelLoadingMore = false;
        boolean loadingMore = false;
        boolean reloading = false;
        boolean refreshing = false;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ListBindingModel viewModel = this.viewModel;
        ObservableBoolean refreshingObservable = null;
        RefreshListener viewModelRefreshListener = null;
        // Mask guide: 0xe5 modelError, items, refreshing; 0xe1 modelError, refreshing; 0xe0
        // refreshing; 0xc2 modelLoadingMore; 0xd0 loadingMore; 0xc8 reloading. Each also includes
        // bits 6 and 7, and 0xc0 is those two alone.
        if ((dirtyFlags & 0xff) != 0) {
            // With a null model no listener is made and viewModelRefreshListener stays null, so
            // the listener on swipeRefresh is cleared below.
            if ((dirtyFlags & 0xc0) != 0 && viewModel != null) {
                if (refreshListener == null) {
                    refreshListener = new RefreshListener();
                }
                viewModelRefreshListener = refreshListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0xe5) != 0) {
                ObservableBoolean modelErrorObservable = null;
                if (viewModel != null) {
                    modelErrorObservable = viewModel.getModelError();
                }
                // Re-ties slot 0 to the current model's observable so later changes return through
                // onFieldChange; with no model the observable is null and modelError keeps its
                // false default.
                updateRegistration(0, modelErrorObservable);
                if (modelErrorObservable != null) {
                    modelError = modelErrorObservable.get();
                }
                // Bits 12-15 exist only within this pass. 0x8000/0x4000 record modelError
                // true/false for the fallback result, and 0x2000/0x1000 record its negation for
                // the list result.
                if ((dirtyFlags & 0xe1) != 0) {
                    if (modelError) {
                        dirtyFlags |= 0x8000;
                    } else {
                        dirtyFlags |= 0x4000;
                    }
                }
                noModelError = !modelError;
                if ((dirtyFlags & 0xe5) != 0) {
                    if (noModelError) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }
            }
            // The next three reads each feed one view only: modelLoadingMore the top container,
            // loadingMore the bottom container and reloading the refresh spinner.
            if ((dirtyFlags & 0xc2) != 0) {
                ObservableBoolean modelLoadingMoreObservable = null;
                if (viewModel != null) {
                    modelLoadingMoreObservable = viewModel.getModelLoadingMore();
                }
                updateRegistration(1, modelLoadingMoreObservable);
                if (modelLoadingMoreObservable != null) {
                    modelLoadingMore = modelLoadingMoreObservable.get();
                }
            }
            if ((dirtyFlags & 0xd0) != 0) {
                ObservableBoolean loadingMoreObservable = null;
                if (viewModel != null) {
                    loadingMoreObservable = viewModel.getLoadingMore();
                }
                updateRegistration(4, loadingMoreObservable);
                if (loadingMoreObservable != null) {
                    loadingMore = loadingMoreObservable.get();
                }
            }
            if ((dirtyFlags & 0xc8) != 0) {
                ObservableBoolean reloadingObservable = null;
                if (viewModel != null) {
                    reloadingObservable = viewModel.getReloading();
                }
                updateRegistration(3, reloadingObservable);
                if (reloadingObservable != null) {
                    reloading = reloadingObservable.get();
                }
            }
            // Read here for the loading container; the block after may read it again for the two
            // ternaries.
            if ((dirtyFlags & 0xe0) != 0) {
                if (viewModel != null) {
                    refreshingObservable = viewModel.getRefreshing();
                }
                updateRegistration(5, refreshingObservable);
                if (refreshingObservable != null) {
                    refreshing = refreshingObservable.get();
                }
            }
        }
        boolean notRefreshing = false;
        // refreshing is read here only when a ternary below needs it: for showFallback when
        // modelError is true (0x8000), for showList when it is false (0x2000).
        if ((dirtyFlags & 0xa000) != 0) {
            if (viewModel != null) {
                refreshingObservable = viewModel.getRefreshing();
            }
            updateRegistration(5, refreshingObservable);
            if (refreshingObservable != null) {
                refreshing = refreshingObservable.get();
            }
            // notRefreshing stays false unless 0x8000 or 0x2000 was set, which then makes both
            // results below false.
            notRefreshing = !refreshing;
        }
        boolean showList = false;
        if ((dirtyFlags & 0xe5) != 0) {
            // showList = !modelError && !refreshing. With both false this yields true and
            // sets 0x200/0x800, so the items get read; if either is true it sets 0x100/0x400
            // instead.
            showList = noModelError ? notRefreshing : false;
            // Example with only an items change, flags 0x4: modelError false sets 0x2000,
            // refreshing false gives notRefreshing true, so showList is true; the fallback block
            // is skipped because 0x4 is not in 0xe1.
            if ((dirtyFlags & 0xe5) != 0) {
                if (showList) {
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x400;
                }
            }
        }
        boolean showFallback = false;
        if ((dirtyFlags & 0xe1) != 0) {
            // showFallback = modelError && !refreshing, so it and showList are never both
            // true.
            showFallback = modelError ? notRefreshing : false;
        }
        boolean itemsEmpty = false;
        boolean itemsNotEmpty = false;
        // 0xa00 is set only when showList is true, so the list is read only then. With a null
        // model, items is null, itemsEmpty stays false and itemsNotEmpty becomes true, so the
        // swipe list shows and the empty view is hidden.
        if ((dirtyFlags & 0xa00) != 0) {
            ObservableArrayList items = null;
            if (viewModel != null) {
                items = viewModel.getItems();
            }
            updateRegistration(2, items);
            if (items != null) {
                itemsEmpty = items.isEmpty();
            }
            if ((dirtyFlags & 0x200) != 0) {
                itemsNotEmpty = !itemsEmpty;
            }
        }
        if ((dirtyFlags & 0xe5) != 0) {
            // Forcing both false hides the empty view and the swipe list together.
            if (!showList) {
                itemsNotEmpty = false;
                itemsEmpty = false;
            }
        } else {
            itemsEmpty = false;
            itemsNotEmpty = false;
        }
        if ((dirtyFlags & 0xc0) != 0) {
            // Only stubs already inflated get the model here, each through setVariable with the
            // same id 9.
            if (errorLayout.isInflated()) {
                errorLayout.getBinding().setVariable(9, viewModel);
            }
            if (fallbackLayout.isInflated()) {
                fallbackLayout.getBinding().setVariable(9, viewModel);
            }
            if (loadingLayout.isInflated()) {
                loadingLayout.getBinding().setVariable(9, viewModel);
            }
            // Passing null, when there is no model, removes any earlier listener.
            swipeRefresh.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xe5) != 0) {
            BindingAdapters.setVisible(emptyLayout, itemsEmpty);
            BindingAdapters.setVisible(swipeRefresh, itemsNotEmpty);
        }
        if ((dirtyFlags & 0xe1) != 0) {
            BindingAdapters.setVisible(fallbackContainer, showFallback);
        }
        if ((dirtyFlags & 0xe0) != 0) {
            // While refreshing is true, showList and showFallback are both false, so of the empty,
            // list, fallback and loading views only this one can be shown.
            BindingAdapters.setVisible(loadingContainer, refreshing);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            BindingAdapters.setVisible(this.topLayout, modelLoadingMore);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            BindingAdapters.setVisible(bottomLayout, loadingMore);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            // reloading drives the spinner of swipeRefresh itself, separate from refreshing, which
            // drives visibility.
            swipeRefresh.setRefreshing(reloading);
        }
        // These run on every pass whatever the flags, so an inflated stub's own pending changes
        // are applied together with this layout's.
        if (errorLayout.getBinding() != null) {
            errorLayout.getBinding().executePendingBindings();
        }
        if (fallbackLayout.getBinding() != null) {
            fallbackLayout.getBinding().executePendingBindings();
        }
        if (loadingLayout.getBinding() != null) {
            loadingLayout.getBinding().executePendingBindings();
        }
        if (moreProgress.getBinding() != null) {
            moreProgress.getBinding().executePendingBindings();
        }
        if (moreProgressError.getBinding() != null) {
            moreProgressError.getBinding().executePendingBindings();
        }
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecyclerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.recycler, root, attachToRoot, bindingComponent);
    }

    public static RecyclerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; otherwise throws RuntimeException naming
        // the tag it found.
        if (!"layout/recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerLayoutBinding(bindingComponent, view);
    }
}
