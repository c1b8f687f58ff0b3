/*
 * Binds the tutorial screen to a TutorialViewModel. While the model is not refreshing and its
 * tutorial model is not dismissed, the step-two container and the pager are shown; otherwise both
 * fade out. executeBindings() reads the refreshing observable first and reads
 * getModel().getDismissed() only when not refreshing, re-registering each in its slot (3 and 2) so
 * that later changes set 0x8 or 0x4. The step image click runs a reused TutorialViewModelRunnable.
 * The same view model goes to the included error and loading layouts, whose pending bindings are
 * executed at the end of every pass.
 */
package com.zennono.appynews.binding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.zennono.appynews.R;
import com.dallero.wallkit.core.tutorial.TutorialModel;
import com.dallero.wallkit.core.tutorial.TutorialViewModel;

import android.databinding.ViewDataBinding;

/**
 * The pager and step-two container follow showStepTwo, and the step image click goes to
 * onNextClicked. The error and loading includes share the view model. Bits: 0x1 errorLayout, 0x2
 * loadingLayout, 0x4 slot 2, 0x8 slot 3, 0x10 view model, 0x20 full rebind. 0x40 and 0x80 are
 * local to executeBindings().
 */
public class TutorialBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        // Both includes sit directly in the root and are placed at slots 4 and 5.
        sIncludes.setIncludes(0, new String[] {"error_layout", "loading_layout"}, new int[] {4, 5}, new int[] {R.layout.error_layout, R.layout.loading_layout});
        // Views found only by id take slots 6 to 11, after the bound views at 0 to 3 and the
        // includes at 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_1, 6);
        sViewsWithIds.put(R.id.body_2, 7);
        sViewsWithIds.put(R.id.step_2_phone, 8);
        sViewsWithIds.put(R.id.step_2_image_inner, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.skip, 11);
    }
    // views
    public final android.widget.FrameLayout indicatorContainer;
    public final android.widget.FrameLayout stepOneContainer;
    public final android.widget.ImageView stepImage;
    private final android.widget.FrameLayout container;
    public final com.zennono.appynews.binding.ErrorLayoutBinding errorLayout;
    public final me.relex.circleindicator.CircleIndicator indicator;
    public final android.widget.FrameLayout stepTwoContainer;
    public final com.zennono.appynews.binding.LoadingLayoutBinding loadingLayout;
    public final android.widget.TextView skip;
    public final com.dallero.wallkit.ui.views.CenterTopImageView stepTwoImage;
    public final android.widget.FrameLayout stepTwoPhone;
    public final android.support.v4.view.ViewPager pager;
    // variables
    private TutorialViewModel viewModel;
    private TutorialViewModelRunnable pagerRunnable;

    public TutorialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots; the handler names below do not match what is registered, because
        // slot 2 gets the dismissed observable and slot 3 the refreshing one.
        super(bindingComponent, root, 4);
        // 12 view slots in total, matching the IncludedLayouts size.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.indicatorContainer = (android.widget.FrameLayout) bindings[6];
        this.stepOneContainer = (android.widget.FrameLayout) bindings[7];
        this.stepImage = (android.widget.ImageView) bindings[3];
        this.stepImage.setTag(null);
        this.errorLayout = (com.zennono.appynews.binding.ErrorLayoutBinding) bindings[4];
        this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[10];
        this.loadingLayout = (com.zennono.appynews.binding.LoadingLayoutBinding) bindings[5];
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.stepTwoContainer = (android.widget.FrameLayout) bindings[1];
        this.stepTwoContainer.setTag(null);
        this.skip = (android.widget.TextView) bindings[11];
        this.stepTwoImage = (com.dallero.wallkit.ui.views.CenterTopImageView) bindings[9];
        this.stepTwoPhone = (android.widget.FrameLayout) bindings[8];
        this.pager = (android.support.v4.view.ViewPager) bindings[2];
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated along with this binding, so a full rebind cascades to them.
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include also counts as pending here, because this binding
        // executes them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            // 9 matches the id passed to notifyPropertyChanged in setViewModel; other ids return
            // false.
            case 9 :
                setViewModel((TutorialViewModel) variable);

                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TutorialViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is what rebuilds the click runnable and hands the model to the includes in
            // the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public TutorialViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler, which ORs its own bit; a slot with no handler returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.zennono.appynews.binding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((com.zennono.appynews.binding.LoadingLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasNext((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zennono.appynews.binding.ErrorLayoutBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // As in the other handlers, only fieldId 0 marks a bit and returns true, which asks
            // the base class for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.zennono.appynews.binding.LoadingLayoutBinding LoadingLayout, int fieldId) {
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
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
    private boolean onChangeViewModelHasNext(android.databinding.ObservableBoolean ViewModelHasNext, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Read and zeroed together under the lock so that mid-pass changes stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialViewModel viewModel = this.viewModel;
        boolean notRefreshing = false;
        ObservableBoolean viewModelRefreshing = null;
        com.zennono.appynews.binding.TutorialViewModelRunnable nextRunnable = null;

        // 0x3c covers slots 2 and 3, the view model and a full rebind; the include bits 0x1 and
        // 0x2 alone skip straight to the executePendingBindings calls at the end.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Moves slot 3's listener to the current refreshing observable, or removes it when
                // that observable is null.
                updateRegistration(3, viewModelRefreshing);

                // A null model or a null observable counts as not refreshing.
                notRefreshing = (viewModelRefreshing != null) ? !viewModelRefreshing.get() : true;

                if (notRefreshing) {
                        // 0x80 sends control into the dismissed read below; 0x40 means refreshing
                        // and leaves it skipped.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The runnable is rebuilt only for a new model or a full rebind. A null model
                // leaves nextRunnable null, and the click is then cleared.
                if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    nextRunnable = (((pagerRunnable == null) ? (pagerRunnable = new TutorialViewModelRunnable()) : pagerRunnable)).withViewModel(viewModel);
                }
        }
        boolean showStepTwo;
        if ((dirtyFlags & 0x80L) != 0) {
            TutorialModel viewModelTutorial = null;
            if (viewModel != null) {
                // read viewModel.getModel()
                viewModelTutorial = viewModel.getModel();
            }
            ObservableBoolean viewModelTutorialDismissed = null;
            if (viewModelTutorial != null) {
                viewModelTutorialDismissed = viewModelTutorial.getDismissed();
            }
            // Slot 2 follows the dismissed observable only while the model is not refreshing;
            // otherwise its earlier registration remains.
            updateRegistration(2, viewModelTutorialDismissed);

            // Example: not refreshing and dismissed false gives true; dismissed true gives false;
            // a missing tutorial model or observable gives true.
            showStepTwo = (viewModelTutorialDismissed != null) ? !viewModelTutorialDismissed.get() : true;
        }
        else {
            showStepTwo = false;
        }
        // Keeps the result false while refreshing, and when no stored bit is set.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (!notRefreshing) {
                showStepTwo = false;
            }
        }
        else {
            showStepTwo = false;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The click calls the runnable's run(), which forwards to onInstallClicked() on the
            // bound view model.
            com.dallero.wallkit.BindingAdapters.setOnClick(this.stepImage, nextRunnable);
            this.errorLayout.setListModel(viewModel);
            // The includes receive the model here but bind it only in the executePendingBindings
            // calls below.
            this.loadingLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The container and the pager always receive the same value, so they fade in and out
            // together.
            com.dallero.wallkit.BindingAdapters.setFadeVisible(this.stepTwoContainer, showStepTwo);
            com.dallero.wallkit.BindingAdapters.setFadeVisible(this.pager, showStepTwo);
        }
        // Runs unconditionally, so include changes (0x1, 0x2) are still applied even when no other
        // bit is set.
        this.errorLayout.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }
    public static TutorialBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as this layout's root.
        if (!"layout/tutorial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TutorialBinding(bindingComponent, view);
    }
    /**
     * The constructor's invalidateAll() replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;
}
