/*
 * Binds a single String variable to the title TextView of a tutorial page layout. setText records
 * bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings writes the text when
 * either bit is set. No observables are registered, so onFieldChange never reports a change.
 * Static inflate and bind helpers create the binding from a newly inflated view or an existing
 * one.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennono.appynews.R;

public class TutorialPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    public final TextView title;
    private String mText;
    public TutorialPageBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observable slots; mapBindings finds two tagged views, the root FrameLayout
        // and the title.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2 , sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * 0x2 passes the 0x3 mask, so a full rebind rewrites the title with the current mText, which
     * is null until setText runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Only id 6, the text, is handled; other ids return false, and a non-String value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 6 :
                setText((String) variable);
                return true;
        }
        return false;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, text);
        }
    }

    /**
     * Uses DataBindingUtil's default component; the overload below inflates R.layout.tutorial_page
     * and casts the result to this type.
     */
    public static TutorialPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TutorialPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TutorialPageBinding) DataBindingUtil.inflate(inflater, R.layout.tutorial_page, root, attachToRoot, bindingComponent);
    }
    /**
     * Throws RuntimeException, naming the tag found, unless the view's tag equals this layout's
     * tag string.
     */
    public static TutorialPageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/tutorial_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TutorialPageBinding(bindingComponent, view);
    }
}
