/*
 * Binds a TutorialViewModel to a tutorial card layout. The model's message goes to the title, its
 * App supplies the icon, name, rating, label and cover, and the root is visible only when the view
 * model is not refreshing and the model is not dismissed. Changes to the four observables (slot 0
 * app, 1 message, 2 dismissed, 3 refreshing) and setViewModel mark dirty bits. executeBindings
 * consumes those bits, re-registers what they depend on and updates only the matching views.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.ObservableString;
import com.dallero.wallkit.core.tutorial.TutorialModel;
import com.dallero.wallkit.core.tutorial.TutorialViewModel;
import com.dallero.wallkit.model.App;

/**
 * Binds a TutorialViewModel to the second open-app tutorial layout. Dirty bits: 0x1 app, 0x2
 * message, 0x4 dismissed, 0x8 loading, 0x10 view model, 0x20 full rebind.
 */
public class TutorialOpenApp2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x20.
     */
    private long mDirtyFlags = -1;
    public final ImageView icon;
    private final LinearLayout mboundView0;
    public final ImageView image;
    private final TextView mboundView4;
    private final RatingBar mboundView5;
    private final TextView mboundView6;
    public final TextView title;
    private TutorialViewModel mViewModel;
    public TutorialOpenApp2Binding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots are reserved, and with no id map all seven views are located by
        // tag.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7 , sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RatingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Assigning 0x20 is enough because it passes every mask used in executeBindings, so other
     * pending bits need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    /**
     * Id 9 sets the view model; other ids return false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 9 :
                setViewModel((TutorialViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * 0x10 matches every mask, so the app, message and refreshing observables are re-read, plus
     * dismissed when not refreshing.
     */
    public void setViewModel(TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Each slot has one handler, which marks a single bit for field id 0 and returns true so a
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelApp((ObservableParcelable<App>) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeModelDismissed((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelApp(ObservableParcelable<App> ModelApp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handler serves slot 1, the message observable, and sets 0x2, which rewrites the title.
     */
    private boolean onChangeModelTitle(ObservableString ModelTitle, int fieldId) {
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
    private boolean onChangeModelDismissed(ObservableBoolean modelDismissed, int fieldId) {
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
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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

    /**
     * The flag snapshot is taken and zeroed under the lock. Local-only bits 0x80 (not refreshing)
     * and 0x40 (refreshing) then steer the visibility logic and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialViewModel viewModel = mViewModel;
        String viewModelAppIconUrl = null;
        TutorialModel model = null;
        String viewModelAppTitle = null;
        Float viewModelRating = null;
        String viewModelAppScreenshotUrl;
        String viewModelAppLabel;
        ObservableString viewModelMessage;
        boolean viewModelLoadingNot;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The model is needed for both the app and the message, so it is fetched when any of
            // 0x1, 0x2, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    model = viewModel.getModel();
                } else {
                    model = null;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    ObservableParcelable<App> viewModelApp;
                    if (model != null) {
                        viewModelApp = model.getApp();
                    } else {
                        viewModelApp = null;
                    }
                    // Moves slot 0 onto the model's current app observable; with no model, null is
                    // registered and app changes stop triggering rebinds.
                    updateRegistration(0, viewModelApp);
                    App viewModelAppGet;
                    if (viewModelApp != null) {
                        viewModelAppGet = viewModelApp.get();
                    } else {
                        viewModelAppGet = null;
                    }
                    // When the app holds no value, the five app fields remain null and are passed
                    // to the adapters as null.
                    if (viewModelAppGet != null) {
                        viewModelAppIconUrl = viewModelAppGet.getIconUrl();
                        viewModelAppTitle = viewModelAppGet.getTitle();
                        viewModelAppLabel = viewModelAppGet.getLabel();
                        viewModelRating = viewModelAppGet.getRating();
                        viewModelAppScreenshotUrl = viewModelAppGet.getScreenshotUrl();
                    } else {
                        viewModelAppScreenshotUrl = null;
                        viewModelAppLabel = null;
                    }
                } else {
                    viewModelAppScreenshotUrl = null;
                    viewModelAppLabel = null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        viewModelMessage = model.getMessage();
                    } else {
                        viewModelMessage = null;
                    }
                    updateRegistration(1, viewModelMessage);
                } else {
                    viewModelMessage = null;
                }
            } else {
                viewModelAppScreenshotUrl = null;
                viewModelAppLabel = null;
                viewModelMessage = null;
                viewModelRating = null;
                viewModelAppTitle = null;
                model = null;
            }
            // Example: with refreshing false, viewModelLoadingNot is true and 0x80 is set; if
            // dismissed is also false, rootVisible ends true. With refreshing true, 0x40 is set
            // and the root stays hidden.
            if ((dirtyFlags & 0x3cL) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getRefreshing();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(3, viewModelLoading);
                // No refreshing observable is treated the same as not refreshing.
                viewModelLoadingNot = viewModelLoading != null ? !viewModelLoading.get() : true;
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelLoadingNot) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelLoadingNot = false;
            }
        } else {
            viewModelAppScreenshotUrl = null;
            viewModelAppLabel = null;
            viewModelAppTitle = null;
            viewModelLoadingNot = false;
            viewModelAppIconUrl = null;
            viewModelRating = null;
            viewModelMessage = null;
        }
        boolean rootVisible;
        // 0x80: not loading, so the model's dismissed state decides the visibility
        if ((dirtyFlags & 0x80L) != 0) {
            // The model is read again here because it was left null when only 0x4 or 0x8 arrived,
            // since neither bit is in 0x33.
            if (viewModel != null) {
                model = viewModel.getModel();
            }
            ObservableBoolean modelDismissed;
            if (model != null) {
                modelDismissed = model.getDismissed();
            } else {
                modelDismissed = null;
            }
            // The dismissed slot is registered only on this path, so a pass made while refreshing
            // does not re-register it.
            updateRegistration(2, modelDismissed);
            // The root is visible only while dismissed is false. A missing dismissed observable
            // counts as false.
            rootVisible = modelDismissed != null ? !modelDismissed.get() : true;
        } else {
            rootVisible = false;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // While loading, the root is always hidden, whatever dismissed says.
            if (!viewModelLoadingNot) {
                rootVisible = false;
            }
        } else {
            rootVisible = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The message text is applied through ObservableString.valueOf when 0x2, 0x10 or 0x20
            // is set.
            TextViewBindingAdapter.setText(this.title, ObservableString.valueOf(viewModelMessage));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The icon, title, rating, label and cover are written as one group, so they always
            // come from the same App read.
            BindingAdapters.loadImage(this.icon, viewModelAppIconUrl);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAppTitle);
            BindingAdapters.setRating(this.mboundView5, viewModelRating);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAppLabel);
            BindingAdapters.loadCover(this.image, viewModelAppScreenshotUrl);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Visibility is set only when dismissed, loading, view model or full rebind changed.
            BindingAdapters.setVisible(this.mboundView0, rootVisible);
        }
    }

    /**
     * Accepts only a view whose tag equals this layout's tag string; otherwise throws
     * RuntimeException with the tag it found.
     */
    public static TutorialOpenApp2Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/tutorial_open_app_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TutorialOpenApp2Binding(bindingComponent, view);
    }
}
