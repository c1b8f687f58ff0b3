/*
 * Binds one variable, a ScreenshotsPresenter, to a pager of screenshots and two click targets.
 * setViewModel stores it, sets bit 0x1, notifies observers of property 9 and requests a rebind.
 * executeBindings then fills the pager from the model's app and points both buttons at reused
 * runnables that carry the view model.
 */
package com.zennono.appynews.binding;

import android.view.View;

import com.dallero.wallkit.core.detail.ScreenshotsPresenter;
import com.zennono.appynews.ui.detail.ScreenshotsActivity;

import android.databinding.ViewDataBinding;

/**
 * The screenshot viewer: a pager of the model app's screenshots with its page indicator, a close
 * and an install action. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class AppScreenshotsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The indicator is found by its view id at bindings index 4, not by a layout tag, which is
        // why it alone gets no setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zennono.appynews.R.id.indicator, 4);
    }
    // views
    private final android.widget.FrameLayout container;
    /**
     * Public, unlike the button views, so code outside the binding can reach the pager and the
     * indicator.
     */
    public final android.support.v4.view.ViewPager pager;
    private final android.view.View closeButton;
    private final android.view.View installButton;
    public final me.relex.circleindicator.CircleIndicator indicator;
    // variables
    private ScreenshotsPresenter viewModel;
    private DetailLoadRunnable closeRunnable;
    private DetailRefreshRunnable installRunnable;

    public AppScreenshotsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[1];
        this.pager.setTag(null);
        this.closeButton = (android.view.View) bindings[2];
        this.closeButton.setTag(null);
        this.installButton = (android.view.View) bindings[3];
        this.installButton.setTag(null);
        this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 9 is the only variable id this binding accepts; a value of another type under it makes
        // the cast throw ClassCastException.
        if (variableId == 9) {
            setViewModel((ScreenshotsPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ScreenshotsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 hear of the change before the views are rebound.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public ScreenshotsPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every binding in this pass uses the same model even if
        // setViewModel runs meanwhile.
        ScreenshotsPresenter viewModel = this.viewModel;
        // Runs on the view-model bit or the full-rebind bit (0x1 | 0x2 = 0x3); with no view model,
        // nothing here touches the views.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ScreenshotsActivity.bindScreenshots(this.pager, viewModel.getModel().getApp());
            // Each runnable is created once and receives the current view model on every pass.
            com.dallero.wallkit.BindingAdapters.setOnClick(this.closeButton,
                    (closeRunnable == null ? (closeRunnable = new DetailLoadRunnable()) : closeRunnable).setDetailModel(viewModel));
            com.dallero.wallkit.BindingAdapters.setOnClick(this.installButton,
                    (installRunnable == null ? (installRunnable = new DetailRefreshRunnable()) : installRunnable).setDetailModel(viewModel));
        }
    }

    public static AppScreenshotsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws.
        if (!"layout/app_screenshots_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppScreenshotsBinding(bindingComponent, view);
    }

    private long mDirtyFlags = -1L;
}
