/*
 * Binds the daily app detail screen to an AppDetailPresenter: it shows two bitmaps, the app's text
 * fields and an action button from the presenter's model state. It also fades the content in or
 * out and passes the presenter to three included layouts. Five observables set dirty bits when
 * they change, and setDetailModel and invalidateAll set the two high bits. executeBindings copies
 * the bits and reads only the parts whose masks are dirty, registering each observable it reads.
 * It then applies the results to the views and flushes the included bindings last.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennono.appynews.R;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailModel;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.ui.FirstLetterBinder;

public class DailyAppBinding extends ViewDataBinding  {
    /**
     * Three layouts are included under the root slot 0, and their bindings take slots 9, 10 and
     * 11.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * first_letter and all_text are found by id in slots 12 and 13; executeBindings never writes
     * to them.
     */
    private static final SparseIntArray viewsWithIds;

    public final TextView allText;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView firstLetter;
    public final ImageView bookmarkIcon;
    private final FrameLayout contentFrame;
    private final DailyTitleBinding dailyTitle;
    private final ErrorLayoutBinding errorLayout;
    private final LoadingLayoutBinding loadingLayout;
    private final LinearLayout detailsLayout;
    private final TextView developerName;
    private final FrameLayout categoryFrame;
    private final TextView descriptionText;
    public final ImageView bigIcon;
    private AppDetailPresenter detailModel;

    private DetailLayoutRunnable detailLayoutRunnable;

    /**
     * Dirty bits: 0x1 iconBitmap, 0x2 bannerBitmap, 0x4 app, 0x8 slot 3 (the state's error
     * observable), 0x10 refreshing, 0x20 detailModel, 0x40 invalidate all. Only executeBindings
     * sets 0x80 and 0x100, for the refreshing branch.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"daily_title", "error_layout", "loading_layout"},
                new int[]{9, 10, 11}, new int[]{R.layout.daily_title, R.layout.error_layout, R.layout.loading_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.first_letter, 12);
        viewsWithIds.put(R.id.all_text, 13);
    }

    public DailyAppBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, 0 to 4, matching the cases of onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5);
        // Fourteen slots: 0 to 8 are tagged views whose tags are cleared below, 9 to 11 are the
        // included bindings, and 12 and 13 are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds);
        this.allText = (TextView) bindings[13];
        this.appIcon = (ImageView) bindings[2];
        this.appIcon.setTag(null);
        this.appName = (TextView) bindings[6];
        this.appName.setTag(null);
        this.firstLetter = (TextView) bindings[12];
        this.bookmarkIcon = (ImageView) bindings[3];
        this.bookmarkIcon.setTag(null);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.dailyTitle = (DailyTitleBinding) bindings[9];
        this.errorLayout = (ErrorLayoutBinding) bindings[10];
        this.loadingLayout = (LoadingLayoutBinding) bindings[11];
        this.detailsLayout = (LinearLayout) bindings[4];
        this.detailsLayout.setTag(null);
        this.developerName = (TextView) bindings[5];
        this.developerName.setTag(null);
        this.categoryFrame = (FrameLayout) bindings[7];
        this.categoryFrame.setTag(null);
        this.descriptionText = (TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.bigIcon = (ImageView) bindings[1];
        this.bigIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x40L;
        }
        // Each included layout keeps its own dirty state, so a full invalidation has to reach all
        // three.
        this.dailyTitle.invalidateAll();
        this.errorLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After its own bits, any included binding with pending work also makes this binding
        // report pending work.
        if (this.dailyTitle.hasPendingBindings())
            return true;
        if (this.errorLayout.hasPendingBindings())
            return true;
        if (this.loadingLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            // Variable id 9 is the only one accepted; other ids return false and change nothing.
            case 9 :
                setDetailModel((AppDetailPresenter) variable);
                return true;
        }

        return variableSet;
    }

    public void setDetailModel(AppDetailPresenter DetailModel) {
        this.detailModel = DetailModel;
        synchronized (this) {
                // 0x20 lies inside every mask tested in executeBindings, so a new presenter
                // recomputes every view.
                dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconBitmap((ObservableParcelable<Bitmap>) object, fieldId);
            case 1 :
                return onChangeBannerBitmap((ObservableParcelable<Bitmap>) object, fieldId);
            case 2 :
                return onChangeApp((ObservableParcelable<BookmarkableApp>) object, fieldId);
            case 3 :
                // Slot 3 is registered with the state's getError() observable, so error changes
                // arrive here and set 0x8.
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconBitmap(ObservableParcelable<Bitmap> iconBitmap, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, sets the bit; any other field id returns
            // false and requests no rebind. The four handlers below follow the same rule.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBannerBitmap(ObservableParcelable<Bitmap> bannerBitmap, int fieldId) {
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
    private boolean onChangeApp(ObservableParcelable<BookmarkableApp> app, int fieldId) {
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
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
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
    private boolean onChangeRefreshing(ObservableBoolean refreshing, int fieldId) {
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
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear the bits under the lock, so a change that arrives mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppDetailPresenter detailModel = this.detailModel;
        AppDetailModel detailModelState = null;
        ObservableParcelable<Bitmap> detailModelStateIconBitmap = null;
        Bitmap detailModelStateIconBitmapGet = null;
        ObservableParcelable<Bitmap> detailModelStateBannerBitmap = null;
        Bitmap detailModelStateBannerBitmapGet = null;
        ObservableParcelable<BookmarkableApp> detailModelStateApp = null;
        BookmarkableApp detailModelStateAppGet = null;
        String detailModelStateAppGetIconUrl = null;
        String detailModelStateAppGetCategory = null;
        String detailModelStateAppGetTitle = null;
        String detailModelStateAppGetLabel = null;
        String detailModelActionText = null;
        DetailLayoutRunnable detailModelOnPushOpened = null;
        ObservableBoolean detailModelRefreshing = null;
        boolean detailModelNotRefreshing = false;
        ObservableBoolean detailModelStateError = null;
        boolean contentVisible = false;

        // 0x7f covers every bit the callbacks, the setter or invalidateAll can set; with none of
        // them set, nothing in this block runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x67 covers the three state observables plus the two high bits; the state object is
            // fetched only when one of them is dirty.
            if ((dirtyFlags & 0x67L) != 0) {
                if (detailModel != null) {
                    detailModelState = detailModel.getModel();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (detailModelState != null) {
                        detailModelStateIconBitmap = detailModelState.getIconBitmap();
                    }
                    updateRegistration(0, detailModelStateIconBitmap);

                    if (detailModelStateIconBitmap != null) {
                        detailModelStateIconBitmapGet = detailModelStateIconBitmap.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (detailModelState != null) {
                        detailModelStateBannerBitmap = detailModelState.getBannerBitmap();
                    }
                    updateRegistration(1, detailModelStateBannerBitmap);

                    if (detailModelStateBannerBitmap != null) {
                        detailModelStateBannerBitmapGet = detailModelStateBannerBitmap.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (detailModelState != null) {
                        detailModelStateApp = detailModelState.getApp();
                    }
                    updateRegistration(2, detailModelStateApp);

                    if (detailModelStateApp != null) {
                        detailModelStateAppGet = detailModelStateApp.get();
                    }

                    // With no app, all four strings stay null, so the views below receive null
                    // text, a null URL and a null label.
                    if (detailModelStateAppGet != null) {
                        detailModelStateAppGetIconUrl = detailModelStateAppGet.getIconUrl();
                        detailModelStateAppGetCategory = detailModelStateAppGet.getCategory();
                        detailModelStateAppGetTitle = detailModelStateAppGet.getTitle();
                        detailModelStateAppGetLabel = detailModelStateAppGet.getLabel();
                    }
                }
            }
            // With a null presenter this block is skipped, and the action text and click handler
            // stay null.
            if ((dirtyFlags & 0x60L) != 0 && detailModel != null) {
                detailModelActionText = detailModel.getActionText();
                DetailLayoutRunnable detailLayoutRunnable = this.detailLayoutRunnable;
                if (detailLayoutRunnable == null) {
                    detailLayoutRunnable = new DetailLayoutRunnable();
                    this.detailLayoutRunnable = detailLayoutRunnable;
                }
                // Returns the same cached runnable each time, now pointing at the current
                // presenter.
                detailModelOnPushOpened = detailLayoutRunnable.setDetailModel(detailModel);
            }
            // 0x78 covers refreshing, the error slot and the two high bits, which are all inputs
            // of contentVisible.
            if ((dirtyFlags & 0x78L) != 0) {
                if (detailModel != null) {
                    detailModelRefreshing = detailModel.getRefreshing();
                }
                updateRegistration(4, detailModelRefreshing);

                // A missing refreshing observable counts as not refreshing.
                detailModelNotRefreshing = detailModelRefreshing == null || !detailModelRefreshing.get();
                if ((dirtyFlags & 0x78L) != 0) {
                    if (detailModelNotRefreshing) {
                            // 0x100 means not refreshing, so the error has to be read; 0x80 means
                            // refreshing, so the error is skipped and contentVisible stays false.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (detailModel != null) {
                // The state is fetched again here because when only 0x8 or 0x10 is dirty, the 0x67
                // block above did not run and detailModelState is still null.
                detailModelState = detailModel.getModel();
            }
            if (detailModelState != null) {
                detailModelStateError = detailModelState.getError();
            }
            updateRegistration(3, detailModelStateError);

            // Worked cases: not refreshing with no error gives true; not refreshing with error
            // true gives false; a null error observable counts as no error.
            contentVisible = detailModelStateError == null || !detailModelStateError.get();
        }
        // 未刷新且未加载时显示内容视图
        if ((dirtyFlags & 0x78L) != 0) {
            if (!detailModelNotRefreshing) {
                contentVisible = false;
            }
        } else {
            // When 0x78 is clear this forces false, but the fade calls below also require 0x78, so
            // that value is never applied.
            contentVisible = false;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // appIcon receives the banner bitmap and bigIcon below receives the icon bitmap; when
            // the state or observable is missing, null is passed.
            this.appIcon.setImageBitmap(detailModelStateBannerBitmapGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            BindingAdapters.setFadeVisible(this.appIcon, contentVisible);
            BindingAdapters.setFadeVisible(this.bookmarkIcon, contentVisible);
            BindingAdapters.setFadeVisible(this.detailsLayout, contentVisible);
            BindingAdapters.setFadeVisible(this.descriptionText, contentVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // appName shows the category, bookmarkIcon loads the icon URL, developerName shows the
            // title, and categoryFrame gets the label.
            TextViewBindingAdapter.setText(this.appName, detailModelStateAppGetCategory);
            BindingAdapters.loadImage(this.bookmarkIcon, detailModelStateAppGetIconUrl);
            TextViewBindingAdapter.setText(this.developerName, detailModelStateAppGetTitle);
            FirstLetterBinder.bindTitle(this.categoryFrame, detailModelStateAppGetLabel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The included bindings receive the presenter here; their own views are updated by the
            // executePendingBindings calls at the end of this method.
            this.dailyTitle.setTitleModel(detailModel);
            this.errorLayout.setListModel(detailModel);
            this.loadingLayout.setViewModel(detailModel);
            TextViewBindingAdapter.setText(this.descriptionText, detailModelActionText);
            BindingAdapters.setOnClick(this.descriptionText, detailModelOnPushOpened);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.bigIcon.setImageBitmap(detailModelStateIconBitmapGet);
        }
        // Flushing after the setters above lets the included layouts pick up a new presenter in
        // this same pass.
        this.dailyTitle.executePendingBindings();
        this.errorLayout.executePendingBindings();
        this.loadingLayout.executePendingBindings();

    }

    public static DailyAppBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view with any other tag throws here.
        if (!"layout/daily_app_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyAppBinding(bindingComponent, view);
    }

}
