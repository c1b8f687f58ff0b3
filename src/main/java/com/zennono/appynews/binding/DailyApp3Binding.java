/*
 * Binds a second daily-app card layout to an AppDetailPresenter. App fields from the presenter's
 * model fill the title, icon, name, rating, text and screenshot views. One click runnable calling
 * onPushOpened is attached to three targets: an action text view, a plain View and a
 * FloatingActionButton. The content container shows only when the presenter isn't refreshing and
 * the model has no error. Setters and observed changes mark dirty bits and request a rebind;
 * executeBindings consumes the bits under the lock, updates only the affected views, and hands the
 * presenter to the included title, error and loading layouts.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zennono.appynews.R;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailModel;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

public class DailyApp3Binding extends ViewDataBinding {

    /**
     * The root, at index 0, includes the title, error and loading layouts at slots 11, 12 and 13
     * of the 14-entry bindings array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"daily_title", "error_layout", "loading_layout"},
                new int[]{11, 12, 13},
                new int[]{R.layout.daily_title, R.layout.error_layout, R.layout.loading_layout});
        // There is no id table, so mapBindings locates every view by its index alone.
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at first, so nothing is treated as bound until the constructor's
     * invalidateAll replaces this with 0x10; it is accessed only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final DailyTitleBinding mboundView11;
    private final ErrorLayoutBinding mboundView12;
    private final LoadingLayoutBinding mboundView13;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView4;
    private final RatingBar mboundView6;
    private final TextView mboundView7;
    private final View mboundView8;
    private final FloatingActionButton mboundView9;
    public final ImageView thumbnailView;
    private AppDetailPresenter mDetailModel;
    /**
     * Single click runnable, lazily created and then re-pointed at the current presenter; the same
     * instance serves all three click targets.
     */
    private DailyApp3Runnable mDetailModelOnActionClickComInstalWallkitCoreDetailAppDailyDetailRunnable;
    public final TextView titleText;
    public final ImageView iconImage;

    public DailyApp3Binding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots, numbered 0 to 2 as in onFieldChange.
        super(bindingComponent, root, 3);
        // Index 0 is the root, indices 1 to 10 are plain views, including the View at 8 and the
        // FloatingActionButton at 9, and indices 11 to 13 are the included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (DailyTitleBinding) bindings[11];
        this.mboundView12 = (ErrorLayoutBinding) bindings[12];
        this.mboundView13 = (LoadingLayoutBinding) bindings[13];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RatingBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Queues the first complete bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask that executeBindings tests, so it forces a full
                // recompute.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, because their views need redrawing even
        // when they receive the same presenter.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 9 is the only one handled, cast to AppDetailPresenter; any other id returns
        // false.
        boolean variableSet = true;
        switch(variableId) {
            case 9 :
                setDetailModel((AppDetailPresenter) variable);
            break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModel(AppDetailPresenter DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x18 and 0x1e masks, so changing the presenter
            // refreshes all three groups of views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the app parcelable, slot 1 the model's getError() flag and slot 2 the
        // presenter's getRefreshing() flag, as registered in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeApp((ObservableParcelable<BookmarkableApp>) object, fieldId);
        case 1 :
            return onChangeIsLoading((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeIsBookmarked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApp(ObservableParcelable<BookmarkableApp> ObservableApp, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit; other ids are ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean ObservableIsLoading, int fieldId) {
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
    private boolean onChangeIsBookmarked(ObservableBoolean ObservableIsBookmarked, int fieldId) {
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

    // Dirty bits: 0x1 app, 0x2 model loading, 0x4 presenter loading, 0x8 presenter, 0x10 all;
    // 0x20/0x40 record whether the presenter is loading or not.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and reset atomically, so concurrent changes mark bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppDetailPresenter detailModel = mDetailModel;
        AppDetailModel appDetailModel = null;
        String appTitle = null;
        String appName = null;
        String appImageUrl;
        String actionText;
        Float appRating;
        String appText;
        DailyApp3Runnable actionClickRunnable;
        boolean presenterNotLoading;
        String appIconUrl;

        // 0x1f is the union of all five input bits; when it is clear, the defaults below apply and
        // only the includes are flushed.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // App-derived views depend on the app bit, the presenter bit and the full-invalidate
            // bit (0x19).
            if ((dirtyFlags & 0x19L) != 0L) {
                if (detailModel != null) {
                    appDetailModel = detailModel.getModel();
                } else {
                    appDetailModel = null;
                }
                ObservableParcelable<BookmarkableApp> modelApp;
                if (appDetailModel != null) {
                    modelApp = appDetailModel.getApp();
                } else {
                    modelApp = null;
                }
                // Registers the current app parcelable in slot 0, so replacing its value later
                // sets 0x1.
                updateRegistration(0, modelApp);
                BookmarkableApp app;
                if (modelApp != null) {
                    app = modelApp.get();
                } else {
                    app = null;
                }
                // A null app yields null for every app field, which blanks the corresponding
                // views.
                if (app != null) {
                    appIconUrl = app.getIconUrl();
                    appTitle = app.getTitle();
                    appName = app.getName();
                    appText = app.getText();
                    appRating = app.getRating();
                    appImageUrl = app.getScreenshotUrl();
                } else {
                    appImageUrl = null;
                    appRating = null;
                    appText = null;
                    appIconUrl = null;
                }
            } else {
                appImageUrl = null;
                appIconUrl = null;
                // appDetailModel is null here, so the error lookup further down has to re-fetch it
                // from the presenter.
                appDetailModel = null;
                appRating = null;
                appText = null;
            }
            // Without a presenter, the runnable and the action text stay null, and all three click
            // targets lose their click.
            if ((dirtyFlags & 0x18L) != 0L && detailModel != null) {
                actionText = detailModel.getActionText();
                DailyApp3Runnable runnable;
                if (mDetailModelOnActionClickComInstalWallkitCoreDetailAppDailyDetailRunnable == null) {
                    runnable = new DailyApp3Runnable();
                    mDetailModelOnActionClickComInstalWallkitCoreDetailAppDailyDetailRunnable = runnable;
                } else {
                    runnable = mDetailModelOnActionClickComInstalWallkitCoreDetailAppDailyDetailRunnable;
                }
                // A non-null presenter makes this return the cached runnable.
                actionClickRunnable = runnable.setDetailModel(detailModel);
            } else {
                actionClickRunnable = null;
                actionText = null;
            }
            // Visibility depends on the error flag, the refreshing flag, the presenter and the
            // full-invalidate bit (0x1e).
            if ((dirtyFlags & 0x1eL) != 0L) {
                ObservableBoolean presenterLoading;
                if (detailModel != null) {
                    presenterLoading = detailModel.getRefreshing();
                } else {
                    presenterLoading = null;
                }
                updateRegistration(2, presenterLoading);
                // A null refreshing flag is read as idle.
                presenterNotLoading = presenterLoading != null ? !presenterLoading.get() : true;
                if ((dirtyFlags & 0x1eL) != 0L) {
                    // Idle sets 0x40, which calls for the error check; loading sets 0x20, which
                    // skips it.
                    if (presenterNotLoading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                presenterNotLoading = false;
            }
        } else {
            appImageUrl = null;
            appRating = null;
            appText = null;
            actionClickRunnable = null;
            appName = null;
            actionText = null;
            presenterNotLoading = false;
            appTitle = null;
            appIconUrl = null;
        }

        boolean contentVisible;
        // The error flag is only fetched and registered in slot 1 while the presenter is idle.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (detailModel != null) {
                appDetailModel = detailModel.getModel();
            }
            ObservableBoolean modelError;
            if (appDetailModel != null) {
                modelError = appDetailModel.getError();
            } else {
                modelError = null;
            }
            updateRegistration(1, modelError);
            // Without an error flag the content is considered visible.
            contentVisible = modelError != null ? !modelError.get() : true;
        } else {
            contentVisible = false;
        }
        // Example: refreshing true gives false regardless of the error flag; refreshing false with
        // error false gives true; refreshing false with error true gives false.
        if ((dirtyFlags & 0x1eL) != 0L) {
            if (!presenterNotLoading) {
                contentVisible = false;
            }
        } else {
            contentVisible = false;
        }

        // Each setter group runs only when its mask is dirty, leaving unchanged views alone.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, appTitle);
            BindingAdapters.loadImage(this.iconImage, appIconUrl);
            TextViewBindingAdapter.setText(this.mboundView4, appName);
            BindingAdapters.setRating(this.mboundView6, appRating);
            TextViewBindingAdapter.setText(this.mboundView7, appText);
            BindingAdapters.loadCover(this.thumbnailView, appImageUrl);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The same presenter is passed to setTitleModel, setListModel and setViewModel, so
            // AppDetailPresenter must fit each of those parameter types.
            this.mboundView11.setTitleModel(detailModel);
            this.mboundView12.setListModel(detailModel);
            this.mboundView13.setViewModel(detailModel);
            TextViewBindingAdapter.setText(this.mboundView10, actionText);
            BindingAdapters.setOnClick(this.mboundView10, actionClickRunnable);
            // The plain View and the FloatingActionButton get the same runnable as the action
            // text, so all three trigger onPushOpened.
            BindingAdapters.setOnClick(this.mboundView8, actionClickRunnable);
            BindingAdapters.setOnClick(this.mboundView9, actionClickRunnable);
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Sets the visibility of the LinearLayout that holds the app content.
            BindingAdapters.setVisible(this.mboundView1, contentVisible);
        }
        // Included bindings are flushed on every pass, whether or not this binding had dirty bits.
        this.mboundView11.executePendingBindings();
        this.mboundView12.executePendingBindings();
        this.mboundView13.executePendingBindings();
    }

    public static DailyApp3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws, reporting the actual tag, if the view isn't tagged as this layout's root.
        if (!"layout/daily_app_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyApp3Binding(bindingComponent, view);
    }
}
