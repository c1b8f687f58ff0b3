/*
 * Binds an app detail screen's views to an AppDetailPresenter and a visibility flag, using
 * Android's data binding scheme. The constructor maps the layout's views and five included child
 * bindings into fields, then marks everything dirty. Setters and observable callbacks OR bits into
 * dirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, reads only the model values the set bits call for, and pushes them into
 * views, children and click handlers. Click handlers are cached Runnable task objects, one per
 * action, reused across passes with the current presenter swapped in.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennono.appynews.R;
import com.zennono.appynews.ui.detail.DetailFragment;
import com.dallero.nativeads.NativeScreenShot;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailModel;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.ui.FirstLetterBinder;

public class AppDetailBinding extends ViewDataBinding {
    /**
     * Records which child layouts are included under which parent slot; it is built once in the
     * static block below and passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 29 to 33, for views that carry an id but receive no
     * bound values here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView allText;
    public final AppDetailHeaderBinding appDetailHeader;
    public final AppRowInnerLayoutBinding appRowInner;
    public final LinearLayout fixedDetail;
    public final TextView firstLetter;
    public final InstallAnimatedButtonBinding installButton;
    public final HorizontalScrollView imagesScroll;
    /**
     * Presenter for the screen; it may be null, and then every derived value falls back to null,
     * false or zero and all click handlers are cleared.
     */
    private AppDetailPresenter detailModel;
    /**
     * Handlers are created lazily and kept across binding passes, so each button keeps one
     * listener object and only its presenter is replaced.
     */
    private DetailOpenLayout1Task openLayout1Task;
    private DetailOpenLayout2Task openLayout2Task;
    private DetailOpenLayout3Task openLayout3Task;
    private DetailOpenTutorial1Task openTutorial1Task;
    private DetailOpenTutorial2Task openTutorial2Task;
    private DetailMarkReadTask markReadTask;
    private final FrameLayout errorContainer;
    private final ErrorLayoutBinding errorLayout;
    private final LoadingLayoutBinding loadingLayout;
    private final TextView subtitle;
    private final LinearLayout ratingRow;
    private final TextView sizeText;
    private final LinearLayout screenshotsRow;
    private final LinearLayout bottomRow;
    private final Button primaryButton;
    private final Button secondaryButton;
    private final Button tertiaryButton;
    private final LinearLayout actionRow;
    private final Button updateButton;
    private final LinearLayout headerContainer;
    private final Button shareButton;
    private final ImageView icon;
    private final LinearLayout infoRow;
    private final TextView descriptionText;
    private final FrameLayout bannerContainer;
    private final View divider;
    private final TextView bodyText;
    private final TextView developerText;
    private final TextView categoryText;
    private final LinearLayout reviewsRow;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final FrameLayout contentContainer;
    /**
     * Drives bottomRow and actionRow visibility; it is applied only when bit 256 or the
     * full-invalidate bit 512 is set.
     */
    private boolean visible;
    /**
     * Pending-work bits: 1, 4, 8 and 16 mark the bookmarked-app, error, short-description and
     * refreshing observables; 2, 32 and 64 the child bindings; 128 the presenter; 256 visible; 512
     * everything. Inside executeBindings the local copy also gains 1024/2048, 4096/8192 and
     * 16384/32768 to record which way a boolean went. Access is guarded by synchronized(this).
     */
    private long dirtyFlags;

    static {
        // Sized to the 34 binding slots. Each setIncludes call gives the parent slot, the layout
        // name, the child's slot and its layout resource; for example, root slot 0 holds
        // error_layout at 27 and loading_layout at 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(22, new String[]{"install_animated_button"},
                new int[]{26}, new int[]{R.layout.install_animated_button});
        sIncludes.setIncludes(3, new String[]{"app_row_inner_layout"},
                new int[]{24}, new int[]{R.layout.app_row_inner_layout});
        sIncludes.setIncludes(2, new String[]{"app_detail_header"},
                new int[]{25}, new int[]{R.layout.app_detail_header});
        sIncludes.setIncludes(0, new String[]{"error_layout", "loading_layout"},
                new int[]{27, 28}, new int[]{R.layout.error_layout, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.first_letter, 30);
        sViewsWithIds.put(R.id.all_text, 31);
        sViewsWithIds.put(R.id.images, 32);
        sViewsWithIds.put(R.id.fixed_detail, 33);
    }

    public AppDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable registration slots, matching localFieldId cases 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7);
        // Starts with all bits set; invalidateAll at the end narrows this to 512.
        this.dirtyFlags = -1;
        // Returns an array indexed by slot, so each cast below depends on the slot numbers
        // matching the layout; a mismatch surfaces as ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.allText = (TextView) bindings[31];
        this.appDetailHeader = (AppDetailHeaderBinding) bindings[25];
        this.firstLetter = (TextView) bindings[30];
        this.fixedDetail = (LinearLayout) bindings[33];
        this.imagesScroll = (HorizontalScrollView) bindings[32];
        this.appRowInner = (AppRowInnerLayoutBinding) bindings[24];
        this.installButton = (InstallAnimatedButtonBinding) bindings[26];
        this.errorContainer = (FrameLayout) bindings[0];
        // Each view that receives bound values has its tag cleared after mapping; the id-only
        // views such as toolbar and firstLetter keep theirs.
        this.errorContainer.setTag(null);
        this.errorLayout = (ErrorLayoutBinding) bindings[27];
        this.loadingLayout = (LoadingLayoutBinding) bindings[28];
        this.subtitle = (TextView) bindings[10];
        this.subtitle.setTag(null);
        this.ratingRow = (LinearLayout) bindings[11];
        this.ratingRow.setTag(null);
        this.sizeText = (TextView) bindings[12];
        this.sizeText.setTag(null);
        this.screenshotsRow = (LinearLayout) bindings[13];
        this.screenshotsRow.setTag(null);
        this.bottomRow = (LinearLayout) bindings[14];
        this.bottomRow.setTag(null);
        this.primaryButton = (Button) bindings[15];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[16];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (Button) bindings[17];
        this.tertiaryButton.setTag(null);
        this.actionRow = (LinearLayout) bindings[18];
        this.actionRow.setTag(null);
        this.updateButton = (Button) bindings[19];
        this.updateButton.setTag(null);
        this.headerContainer = (LinearLayout) bindings[2];
        this.headerContainer.setTag(null);
        this.shareButton = (Button) bindings[20];
        this.shareButton.setTag(null);
        this.icon = (ImageView) bindings[21];
        this.icon.setTag(null);
        this.infoRow = (LinearLayout) bindings[22];
        this.infoRow.setTag(null);
        this.descriptionText = (TextView) bindings[23];
        this.descriptionText.setTag(null);
        this.bannerContainer = (FrameLayout) bindings[4];
        this.bannerContainer.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.bodyText = (TextView) bindings[6];
        this.bodyText.setTag(null);
        this.developerText = (TextView) bindings[7];
        this.developerText.setTag(null);
        this.categoryText = (TextView) bindings[8];
        this.categoryText.setTag(null);
        this.reviewsRow = (LinearLayout) bindings[9];
        this.reviewsRow.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.toolbar = (Toolbar) bindings[29];
        this.contentContainer = (FrameLayout) bindings[3];
        this.contentContainer.setTag(null);
        // Associates this binding with the root view, then invalidateAll schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is replaced rather than ORed in: 512 is inside every mask used in
            // executeBindings, so the next pass rebuilds every view whatever other bits are set.
            this.dirtyFlags = 512;
        }
        // Children keep their own dirty bits and this pass only flushes them, so they must be
        // invalidated as well.
        this.appRowInner.invalidateAll();
        this.appDetailHeader.invalidateAll();
        this.installButton.invalidateAll();
        this.errorLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock; then each child is asked in turn, and the
        // method returns at the first one with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appRowInner.hasPendingBindings()) {
            return true;
        }
        if (this.appDetailHeader.hasPendingBindings()) {
            return true;
        }
        if (this.installButton.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return this.loadingLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry used when the variable id is only known at runtime; it returns false for
        // ids this layout doesn't declare, so the caller can tell the value was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 3: {
                // Unboxing cast; a null or non-Boolean argument throws here.
                setVisible((boolean) variable);
                break;
            }
            case 9: {
                setDetailModel((AppDetailPresenter) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setDetailModel(AppDetailPresenter DetailModel) {
        this.detailModel = DetailModel;
        synchronized (this) {
            // Bit 128 makes the next pass re-read everything derived from the presenter: app data,
            // description state, actions, refreshing and error.
            this.dirtyFlags |= 128;
        }
        // Observers of this binding hear that variable 9 changed; the rebind is then scheduled
        // rather than run immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public AppDetailPresenter getDetailModel() {
        return this.detailModel;
    }

    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // Bit 256 affects only bottomRow and actionRow, through mask 768.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the registration slot, with
        // slots 1, 5 and 6 carrying the child bindings. Returning true tells the base class a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeBookmarkedApp((ObservableParcelable<BookmarkableApp>) object, fieldId);
            case 1:
                return onChangeInstallButton((InstallAnimatedButtonBinding) object, fieldId);
            case 2:
                return onChangeError((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDescriptionShort((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeHeader((AppDetailHeaderBinding) object, fieldId);
            case 6:
                return onChangeAppRow((AppRowInnerLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBookmarkedApp(ObservableParcelable<BookmarkableApp> bookmarkedApp, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is acted on; any other id returns false and marks nothing.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInstallButton(InstallAnimatedButtonBinding installButton, int fieldId) {
        switch (fieldId) {
            // Bit 2 belongs to no mask in executeBindings, so the pass it triggers does nothing
            // for it except flush the children at the end.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeError(ObservableBoolean error, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 4 is in mask 660, so an error change re-reads refreshing and, when not
                    // refreshing, the error flag, then updates scrollView.
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDescriptionShort(ObservableBoolean descriptionShort, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 8 is in masks 648 and 649, which recompute bodyText's line limit and
                    // developerText's visibility.
                    this.dirtyFlags |= 8;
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
                    // Bit 16 is in mask 660 only, so a refreshing change re-evaluates just the
                    // scroll view's visibility and, if not refreshing, the error state.
                    this.dirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeader(AppDetailHeaderBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAppRow(AppRowInnerLayoutBinding appRow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; changes that arrive while binding set fresh bits and
        // cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one presenter and one flag even
        // if the setters run meanwhile.
        AppDetailPresenter detailModel = this.detailModel;
        boolean visible = this.visible;
        AppDetailModel model = null;
        BookmarkableApp bookmarkedApp = null;
        String iconUrl = null;
        App app = null;
        String category = null;
        String title = null;
        boolean promoted = false;
        String text = null;
        NativeScreenShot[] screenshots = null;
        String label = null;
        Long downloads = null;
        Float rating = null;
        boolean hasDownloads = false;
        boolean hasRating = false;
        boolean developerTextVisible = false;
        int descriptionMaxLines = 0;
        boolean notRefreshing = false;
        String actionText = null;
        DetailOpenLayout1Task openLayout1 = null;
        DetailOpenLayout2Task openLayout2 = null;
        DetailOpenLayout3Task openLayout3 = null;
        DetailOpenTutorial1Task openTutorial1 = null;
        DetailOpenTutorial2Task openTutorial2 = null;
        DetailMarkReadTask markRead = null;
        // 669 = 512|128|16|8|4|1, so all model reads are skipped unless something model-derived
        // changed.
        if ((dirtyFlags & 669) != 0) {
            if ((dirtyFlags & 649) != 0) {
                // model is fetched here only under bits 649 (app or description); the error block
                // further down fetches it itself when this branch was skipped.
                model = detailModel != null ? detailModel.getModel() : null;
                if ((dirtyFlags & 641) != 0) {
                    ObservableParcelable<BookmarkableApp> appField = model != null ? model.getApp() : null;
                    // Registration in slot 0 routes later changes to onChangeBookmarkedApp, which
                    // sets bit 1.
                    updateRegistration(0, appField);
                    if (appField != null) {
                        bookmarkedApp = appField.get();
                    }
                    // With no app, every display value stays null or false, so views are cleared
                    // rather than left showing the previous app.
                    if (bookmarkedApp != null) {
                        iconUrl = bookmarkedApp.getIconUrl();
                        app = bookmarkedApp.getApp();
                        category = bookmarkedApp.getCategory();
                        title = bookmarkedApp.getTitle();
                        promoted = bookmarkedApp.isPromoted();
                        text = bookmarkedApp.getText();
                        screenshots = bookmarkedApp.getScreenshots();
                        label = bookmarkedApp.getLabel();
                        downloads = bookmarkedApp.getDownloads();
                        rating = bookmarkedApp.getRating();
                    }
                    // The presence checks feed visibility: reviewsRow shows only when a rating
                    // exists, and ratingRow only when downloads exist and are positive.
                    hasDownloads = downloads != null;
                    hasRating = rating != null;
                    // bits 8192/4096 record which branch the downloads check took
                    if ((dirtyFlags & 641) != 0) {
                        dirtyFlags = (hasDownloads ? dirtyFlags | 8192 : dirtyFlags | 4096);
                    }
                }
                if ((dirtyFlags & 648) != 0) {
                    ObservableBoolean descriptionShort = model != null ? model.getDescriptionShort() : null;
                    // Registration in slot 3 routes changes to onChangeDescriptionShort, bit 8; a
                    // missing observable counts as false.
                    updateRegistration(3, descriptionShort);
                    boolean descriptionShortValue = descriptionShort != null ? descriptionShort.get() : false;
                    if ((dirtyFlags & 648) != 0) {
                        dirtyFlags = (descriptionShortValue ? dirtyFlags | 32768 : dirtyFlags | 16384);
                    }
                    developerTextVisible = !descriptionShortValue;
                    // Example: short=true gives 1000 lines and hides developerText; short=false
                    // gives 8 lines and shows it.
                    descriptionMaxLines = (descriptionShortValue ? 1000 : 8);
                }
            }
            // Handlers are built only when there is a presenter; otherwise they stay null and the
            // buttons below get null click handlers.
            if ((dirtyFlags & 640) != 0 && detailModel != null) {
                DetailOpenLayout1Task openLayout1Cache;
                // The task is created on first use and reused afterwards; setDetailModel returns
                // that same task, now pointing at the current presenter.
                if (openLayout1Task == null) {
                    openLayout1Cache = new DetailOpenLayout1Task();
                    openLayout1Task = openLayout1Cache;
                } else {
                    openLayout1Cache = openLayout1Task;
                }
                openLayout1 = openLayout1Cache.setDetailModel(detailModel);

                DetailOpenLayout2Task openLayout2Cache;
                if (openLayout2Task == null) {
                    openLayout2Cache = new DetailOpenLayout2Task();
                    openLayout2Task = openLayout2Cache;
                } else {
                    openLayout2Cache = openLayout2Task;
                }
                openLayout2 = openLayout2Cache.setDetailModel(detailModel);

                DetailOpenLayout3Task openLayout3Cache;
                if (openLayout3Task == null) {
                    openLayout3Cache = new DetailOpenLayout3Task();
                    openLayout3Task = openLayout3Cache;
                } else {
                    openLayout3Cache = openLayout3Task;
                }
                openLayout3 = openLayout3Cache.setDetailModel(detailModel);

                DetailOpenTutorial1Task openTutorial1Cache;
                if (openTutorial1Task == null) {
                    openTutorial1Cache = new DetailOpenTutorial1Task();
                    openTutorial1Task = openTutorial1Cache;
                } else {
                    openTutorial1Cache = openTutorial1Task;
                }
                openTutorial1 = openTutorial1Cache.setDetailModel(detailModel);

                DetailOpenTutorial2Task openTutorial2Cache;
                if (openTutorial2Task == null) {
                    openTutorial2Cache = new DetailOpenTutorial2Task();
                    openTutorial2Task = openTutorial2Cache;
                } else {
                    openTutorial2Cache = openTutorial2Task;
                }
                openTutorial2 = openTutorial2Cache.setDetailModel(detailModel);

                // actionText feeds the header, app row and install button labels.
                actionText = detailModel.getActionText();

                DetailMarkReadTask markReadCache;
                if (markReadTask == null) {
                    markReadCache = new DetailMarkReadTask();
                    markReadTask = markReadCache;
                } else {
                    markReadCache = markReadTask;
                }
                markRead = markReadCache.setDetailModel(detailModel);
            }
            if ((dirtyFlags & 660) != 0) {
                // Registration in slot 4 routes changes to bit 16; a missing observable counts as
                // not refreshing.
                ObservableBoolean refreshing = detailModel != null ? detailModel.getRefreshing() : null;
                updateRegistration(4, refreshing);
                notRefreshing = refreshing != null ? !refreshing.get() : true;
                // bit 2048 means the error state must also be read below
                if ((dirtyFlags & 660) != 0) {
                    dirtyFlags = (notRefreshing ? dirtyFlags | 2048 : dirtyFlags | 1024);
                }
            }
        }
        boolean noError;
        // Error is read only while not refreshing; otherwise noError stays false, which hides the
        // scroll view anyway.
        if ((dirtyFlags & 2048) != 0) {
            if (detailModel != null) {
                // Re-fetched because model is still null when only bits 4 or 16 started this pass.
                model = detailModel.getModel();
            }
            ObservableBoolean error = model != null ? model.getError() : null;
            updateRegistration(2, error);
            // A missing error observable counts as no error.
            noError = error != null ? !error.get() : true;
        } else {
            noError = false;
        }
        // 8192 is set only when downloads was non-null, so the unboxing can't meet null here; for
        // example, downloads 0 gives false and 5 gives true.
        boolean downloadsPositive = (dirtyFlags & 8192) != 0 ? downloads.longValue() > 0 : false;
        // The scroll view shows only when not refreshing and without error: refreshing=false with
        // error=false gives true, and either one true gives false.
        boolean scrollViewVisible = (dirtyFlags & 660) != 0 ? (notRefreshing ? noError : false) : false;
        // ratingRow needs downloads present and positive, so for example null or 0 hides it and 12
        // shows it.
        boolean ratingRowVisible = (dirtyFlags & 641) != 0 ? (hasDownloads ? downloadsPositive : false) : false;
        // Under mask 641 (app, presenter or full invalidate), every app-derived value is pushed,
        // including nulls when no app is loaded.
        if ((dirtyFlags & 641) != 0) {
            this.appDetailHeader.setDetail(app);
            this.appRowInner.setApp(bookmarkedApp);
            BindingAdapters.setRatingText(this.subtitle, rating);
            BindingAdapters.setVisible(this.ratingRow, ratingRowVisible);
            BindingAdapters.setCountText(this.sizeText, downloads);
            DetailFragment.addScreenshots(this.screenshotsRow, screenshots);
            BindingAdapters.loadImage(this.icon, iconUrl);
            TextViewBindingAdapter.setText(this.descriptionText, title);
            FirstLetterBinder.bindTitle(this.bannerContainer, label);
            BindingAdapters.setVisible(this.bannerContainer, promoted);
            BindingAdapters.setVisible(this.divider, promoted);
            BindingAdapters.setHtmlText(this.bodyText, text);
            TextViewBindingAdapter.setText(this.categoryText, category);
            BindingAdapters.setVisible(this.reviewsRow, hasRating);
        }
        // Presenter-dependent bindings: labels, the presenter handed to the children, and click
        // handlers, which are null when the presenter is null.
        if ((dirtyFlags & 640) != 0) {
            this.appDetailHeader.setText(actionText);
            this.appDetailHeader.setDetailModel(detailModel);
            this.appRowInner.setDescription(actionText);
            this.installButton.setText(actionText);
            this.installButton.setDetail(detailModel);
            this.errorLayout.setListModel(detailModel);
            this.loadingLayout.setViewModel(detailModel);
            BindingAdapters.setOnClick(this.primaryButton, openLayout1);
            BindingAdapters.setOnClick(this.secondaryButton, openLayout2);
            BindingAdapters.setOnClick(this.tertiaryButton, openLayout3);
            BindingAdapters.setOnClick(this.updateButton, openTutorial1);
            BindingAdapters.setOnClick(this.shareButton, openTutorial2);
            BindingAdapters.setOnClick(this.developerText, markRead);
        }
        // 768 = 512|256, so visibility changes or a full invalidate reach these two rows.
        if ((dirtyFlags & 768) != 0) {
            BindingAdapters.setVisible(this.bottomRow, visible);
            BindingAdapters.setVisible(this.actionRow, visible);
        }
        // Applies the line limit and visibility computed under mask 648.
        if ((dirtyFlags & 648) != 0) {
            this.bodyText.setMaxLines(descriptionMaxLines);
            BindingAdapters.setVisible(this.developerText, developerTextVisible);
        }
        if ((dirtyFlags & 660) != 0) {
            BindingAdapters.setVisible(this.scrollView, scrollViewVisible);
        }
        // Children flush last, so values set on them above take effect in this same pass.
        this.appRowInner.executePendingBindings();
        this.appDetailHeader.executePendingBindings();
        this.installButton.executePendingBindings();
        this.errorLayout.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }

    public static AppDetailBinding bind(View root, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's marker is accepted; any other root throws a
        // RuntimeException naming the tag it found.
        if ("layout/app_detail_0".equals(root.getTag())) {
            return new AppDetailBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
