/*
 * Binds a button layout to two variables: a string shown in the label and a PushOpenListener whose
 * onPushOpened() runs when the container is clicked. Each setter stores its value, ORs one bit
 * into mDirtyFlags (0x1 text, 0x2 listener, 0x4 full rebind) and requests a rebind.
 * executeBindings() later takes and clears those bits and updates only the views whose bits are
 * set. The listener reaches the click handler through a single DetailRunnable that is reused
 * across passes.
 */
package com.zennono.appynews.binding;

import android.view.View;

import com.zennono.appynews.R;
import com.dallero.wallkit.core.detail.PushOpenListener;

import android.databinding.ViewDataBinding;

public class InstallAnimatedButtonBinding extends ViewDataBinding {
    
    /**
     * Null because this layout has no include tags.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that are found only by id get binding slots 2 and 3, after the container (0) and label
     * (1), which carry binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_arrow, 2);
        sViewsWithIds.put(R.id.download_arrow_2, 3);
    }
    // views
    private final android.widget.FrameLayout container;
    public final android.widget.ImageView downloadArrow;
    public final android.view.View downloadArrow2;
    private final android.widget.TextView label;
    // variables
    private String text;
    private PushOpenListener detail;
    private DetailRunnable detailRunnable;

    public InstallAnimatedButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable slots, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0);
        // 4 is the total number of view slots, and it matches the highest index used below plus
        // one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.downloadArrow = (android.widget.ImageView) bindings[2];
        this.downloadArrow2 = (android.view.View) bindings[3];
        this.container = (android.widget.FrameLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is held in a field.
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // Queues a first full pass so both the label and the click are set even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only the full-rebind bit stays; every test in executeBindings() includes
        // 0x4, so the dropped bits are still covered.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Ids 2 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
            // makes the method return false.
            case 2 :
                setText((String) variable);
        
                return true;
            case 4 :
                setDetail((PushOpenListener) variable);
        
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            // The bit is ORed under the lock so that it adds to bits already pending and is not
            // lost to a concurrent executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setDetail(PushOpenListener Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        com.zennono.appynews.binding.DetailRunnable DetailDetailRunnableAndroidKotlinJvmFunctionsFunction0 = null;
        com.dallero.wallkit.core.detail.PushOpenListener detail = this.detail;

        // Mask 0x6 means listener changed or full rebind. Example: after only setText the flags
        // are 0x1, 0x1 & 0x6 is 0, and the click is left alone.
        if (((dirtyFlags & 0x6L) != 0) && (detail != null)) {
            DetailDetailRunnableAndroidKotlinJvmFunctionsFunction0 = (((detailRunnable == null) ? (detailRunnable = new DetailRunnable()) : detailRunnable)).withDetail(detail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null listener the runnable stays null, so the container is given a null click
            // action.
            com.dallero.wallkit.BindingAdapters.setOnClick(this.container, DetailDetailRunnableAndroidKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means text changed or full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
    public static InstallAnimatedButtonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout.
        if (!"layout/install_animated_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstallAnimatedButtonBinding(bindingComponent, view);
    }
    /**
     * This initializer runs before the constructor body, whose invalidateAll() call then replaces -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
}
