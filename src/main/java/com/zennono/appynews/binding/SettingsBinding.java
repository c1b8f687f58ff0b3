/*
 * Keeps the settings screen's views in step with three inputs: a SettingsViewModel, a subtitle
 * string and a section-visibility flag. Each setter, and each change of the observed push-status
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The bits are 0x1 push status, 0x2
 * view model, 0x4 subtitle, 0x8 section visible and 0x10 full rebind, so every mask tested in
 * executeBindings includes 0x10. Four click-task objects are cached in fields and handed the
 * current view model through setSettings on each rebind that involves it.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennono.appynews.R;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.ObservableString;
import com.dallero.wallkit.core.settings.SettingsModel;
import com.dallero.wallkit.core.settings.SettingsViewModel;

public class SettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find these four views by id and store them at indexes 11 to 14 of the array
     * it returns, where the constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.notifications_container, 12);
        sViewsWithIds.put(R.id.radio_on, 13);
        sViewsWithIds.put(R.id.radio_off, 14);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with just
     * 0x10.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;
    public final LinearLayout notificationsContainer;
    private final TextView mboundView10;
    public final RadioButton radioOff;
    private final LinearLayout mboundView2;
    public final RadioButton radioOn;
    private final TextView mboundView3;
    private final Button mboundView7;
    private final TextView mboundView5;
    private final Button mboundView8;
    private final View mboundView4;
    private final Button mboundView9;
    private final LinearLayout mboundView6;
    public final RadioGroup radioGroupPush;
    public final Toolbar toolbar;
    private SettingsViewModel mViewModel;
    private String mSubtitle;
    private boolean mSectionVisible;
    /**
     * These four fields stay null until the first rebind that has both 0x2 or 0x10 set and a
     * non-null view model.
     */
    private SettingsShowLayoutTwoTask mViewModelOnToggleOnAndroidViewViewOnClickListener;
    private SettingsShowLayoutOneTask mViewModelOnToggleOffAndroidViewViewOnClickListener;
    private SettingsSubscribeToPushStatusTask mViewModelOnActionAndroidViewViewOnClickListener;
    private SettingsNavigateBackTask mViewModelOnRateAndroidViewViewOnClickListener;

    /**
     * Reserves one observable slot, index 0, for the push-status value; mapBindings walks the root
     * and returns 15 views by layout index.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view found by tag has its tag cleared after mapping. The id-mapped views at 11 to
        // 14 are left untouched, and setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.notificationsContainer = (LinearLayout) bindings[12];
        this.radioOff = (RadioButton) bindings[14];
        this.radioOn = (RadioButton) bindings[13];
        this.radioGroupPush = (RadioGroup) bindings[1];
        this.radioGroupPush.setTag(null);
        this.toolbar = (Toolbar) bindings[11];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in: every mask in executeBindings matches 0x10, so any
     * other pending bits would be redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter, observed change or invalidateAll until executeBindings zeroes
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps generated variable ids to setters: 9 view model, 7 subtitle, 3 section visible; other
     * ids return false. A value of the wrong type throws ClassCastException, and a null for id 3
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 9:
                setViewModel((SettingsViewModel) variable);
                return true;
            case 7:
                setSubtitle((String) variable);
                return true;
            case 3:
                setSectionVisible((boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * The bit is set under the lock before requestRebind, so the scheduled pass sees it.
     * notifyPropertyChanged(9) reports the variable change to callbacks registered on this
     * binding.
     */
    public void setViewModel(SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x4 affects only the subtitle text in mboundView3.
     */
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x8 affects only the visibility of views 10, 4, 5 and 6.
     */
    public void setSectionVisible(boolean SectionVisible) {
        this.mSectionVisible = SectionVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. Only slot 0,
     * holding the push-status value, is ever registered here, so other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * A change with field id 0 sets 0x1 and returns true so a rebind follows; any other field id
     * is ignored.
     */
    private boolean onChangeViewModelTitle(ObservableString ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during this pass sets
     * fresh bits for the next one, then writes only the view groups whose mask meets the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = mViewModel;
        String subtitle = mSubtitle;
        SettingsModel model = null;
        boolean sectionVisible = mSectionVisible;
        SettingsNavigateBackTask viewModelOnRateAndroidViewViewOnClickListener;
        SettingsSubscribeToPushStatusTask viewModelOnActionAndroidViewViewOnClickListener;
        SettingsShowLayoutOneTask viewModelOnToggleOffAndroidViewViewOnClickListener;
        SettingsShowLayoutTwoTask viewModelOnToggleOnAndroidViewViewOnClickListener;
        ObservableString viewModelPushStatus;
        String viewModelInfoText;

        // Push status is read through both the view model and its model, so it is re-read and
        // re-registered when 0x1, 0x2 or 0x10 is set.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                model = viewModel.getModel();
            }
            if (model != null) {
                viewModelPushStatus = model.getPushStatus();
            } else {
                viewModelPushStatus = null;
            }
            // Points slot 0 at the current push-status observable so its changes come back through
            // onFieldChange; with no view model or model, null is passed and the slot holds
            // nothing.
            updateRegistration(0, viewModelPushStatus);
            // Example: with only 0x1 set, this test fails and the listeners stay null, but the
            // 0x12 write block below is skipped too, so the handlers already on the buttons
            // remain.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                // the click tasks are created once and reused for every view model
                SettingsShowLayoutTwoTask toggleOnTask;
                if (mViewModelOnToggleOnAndroidViewViewOnClickListener == null) {
                    toggleOnTask = new SettingsShowLayoutTwoTask();
                    mViewModelOnToggleOnAndroidViewViewOnClickListener = toggleOnTask;
                } else {
                    toggleOnTask = mViewModelOnToggleOnAndroidViewViewOnClickListener;
                }
                // The listener that gets bound is whatever setSettings returns for this view model.
                viewModelOnToggleOnAndroidViewViewOnClickListener = toggleOnTask.setSettings(viewModel);
                SettingsShowLayoutOneTask toggleOffTask;
                if (mViewModelOnToggleOffAndroidViewViewOnClickListener == null) {
                    toggleOffTask = new SettingsShowLayoutOneTask();
                    mViewModelOnToggleOffAndroidViewViewOnClickListener = toggleOffTask;
                } else {
                    toggleOffTask = mViewModelOnToggleOffAndroidViewViewOnClickListener;
                }
                viewModelOnToggleOffAndroidViewViewOnClickListener = toggleOffTask.setSettings(viewModel);
                SettingsSubscribeToPushStatusTask actionTask;
                if (mViewModelOnActionAndroidViewViewOnClickListener == null) {
                    actionTask = new SettingsSubscribeToPushStatusTask();
                    mViewModelOnActionAndroidViewViewOnClickListener = actionTask;
                } else {
                    actionTask = mViewModelOnActionAndroidViewViewOnClickListener;
                }
                viewModelOnActionAndroidViewViewOnClickListener = actionTask.setSettings(viewModel);
                SettingsNavigateBackTask rateTask;
                if (mViewModelOnRateAndroidViewViewOnClickListener == null) {
                    rateTask = new SettingsNavigateBackTask();
                    mViewModelOnRateAndroidViewViewOnClickListener = rateTask;
                } else {
                    rateTask = mViewModelOnRateAndroidViewViewOnClickListener;
                }
                viewModelOnRateAndroidViewViewOnClickListener = rateTask.setSettings(viewModel);
                viewModelInfoText = viewModel.getPushStatusText();
            } else {
                viewModelOnRateAndroidViewViewOnClickListener = null;
                viewModelOnToggleOffAndroidViewViewOnClickListener = null;
                viewModelInfoText = null;
                viewModelOnActionAndroidViewViewOnClickListener = null;
                viewModelOnToggleOnAndroidViewViewOnClickListener = null;
            }
        } else {
            // None of 0x13 is set here, so 0x12 is unset as well. These nulls only give the locals
            // a definite value, and no guarded write below uses them.
            viewModelInfoText = null;
            viewModelOnActionAndroidViewViewOnClickListener = null;
            viewModelOnToggleOnAndroidViewViewOnClickListener = null;
            viewModelPushStatus = null;
            viewModelOnRateAndroidViewViewOnClickListener = null;
            viewModelOnToggleOffAndroidViewViewOnClickListener = null;
        }
        // With a null view model, the info text and all four click listeners are written as null.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelInfoText);
            BindingAdapters.setOnClick(this.mboundView2, viewModelOnRateAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.mboundView7, viewModelOnActionAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.mboundView8, viewModelOnToggleOffAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.mboundView9, viewModelOnToggleOnAndroidViewViewOnClickListener);
        }
        // sectionVisible is a plain boolean copied from the field, so no model lookup is needed
        // before applying it.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setVisible(this.mboundView10, sectionVisible);
            BindingAdapters.setVisible(this.mboundView4, sectionVisible);
            BindingAdapters.setVisible(this.mboundView5, sectionVisible);
            BindingAdapters.setVisible(this.mboundView6, sectionVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        // Uses the same mask as the registration above, so the radio group is always bound to the
        // observable that was just registered.
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.bindCheckedValue(this.radioGroupPush, viewModelPushStatus);
        }
    }

    /**
     * Accepts only a view whose tag equals this layout's tag string. Any other tag, including
     * null, throws RuntimeException naming the tag it found.
     */
    public static SettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsBinding(bindingComponent, view);
    }
}
