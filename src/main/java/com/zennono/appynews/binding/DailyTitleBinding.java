/*
 * Binds a title bar to a PushCloseListener, attaching a click to an ImageView that calls
 * onPushClosed on the listener. The title TextView is only exposed as a public field, and nothing
 * is bound to it. setTitleModel marks a dirty bit and requests a rebind; executeBindings clears
 * the bits under the lock and sets or clears the click. No observables are registered, so only
 * setTitleModel or invalidateAll triggers work.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennono.appynews.R;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.PushCloseListener;

public class DailyTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title TextView is located by R.id.app_detail_title into slot 2, which is why its tag
        // is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_detail_title, 2);
    }
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    public final TextView detailTitle;
    private PushCloseListener mTitleModel;
    private DailyTitleRunnable mTitleModelOnCloseClickComInstalWallkitCoreDetailPushNewsCloseListenerRunnable;

    public DailyTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.detailTitle = (TextView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 marks a new title model.
                mDirtyFlags = 0x2L;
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
                // Only variable id 9 is accepted, cast to PushCloseListener; other ids return
                // false.
                setTitleModel((PushCloseListener) variable);
            break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(PushCloseListener TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PushCloseListener titleModel = mTitleModel;
        DailyTitleRunnable titleModelOnCloseClickComInstalWallkitCoreDetailPushNewsCloseListenerRunnable = null;

        // Either bit (mask 0x3) rebuilds the click; a null listener leaves the runnable null, so
        // the close icon loses its click.
        if ((dirtyFlags & 0x3L) != 0 && titleModel != null) {
            DailyTitleRunnable runnable;
            // The runnable is created once and then re-pointed at the current listener on later
            // passes.
            if (mTitleModelOnCloseClickComInstalWallkitCoreDetailPushNewsCloseListenerRunnable == null) {
                runnable = new DailyTitleRunnable();
                mTitleModelOnCloseClickComInstalWallkitCoreDetailPushNewsCloseListenerRunnable = runnable;
            } else {
                runnable = mTitleModelOnCloseClickComInstalWallkitCoreDetailPushNewsCloseListenerRunnable;
            }
            titleModelOnCloseClickComInstalWallkitCoreDetailPushNewsCloseListenerRunnable = runnable.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs whenever a bit is dirty, so a null listener actually removes any earlier
            // click.
            BindingAdapters.setOnClick(this.mboundView1, titleModelOnCloseClickComInstalWallkitCoreDetailPushNewsCloseListenerRunnable);
        }
    }

    public static DailyTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged as this layout's root, otherwise a RuntimeException reports the
        // tag found.
        if (!"layout/daily_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyTitleBinding(bindingComponent, view);
    }
}
