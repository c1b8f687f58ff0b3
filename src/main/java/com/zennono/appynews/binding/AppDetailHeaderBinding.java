/*
 * Binds three views found by mapBindings to three plain variables. Each setter stores its value,
 * sets that variable's dirty bit under the lock and requests a rebind. executeBindings later takes
 * and clears the bits and updates only the views whose bits are set. The constructor's
 * invalidateAll marks everything, so the first pass fills every view.
 */
package com.zennono.appynews.binding;

import android.view.View;

import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.App;

import android.databinding.ViewDataBinding;

/**
 * The detail header: the app's title and a call-to-action labelled with text, whose click opens
 * the app through the detail model. Dirty bits: 0x1 detail, 0x2 text, 0x4 detail model, 0x8 full
 * rebind.
 */
public class AppDetailHeaderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout header;
    private final android.widget.TextView title;
    private final android.widget.TextView action;
    // variables
    private App detail;
    private String text;
    private AppDetailPresenter detailModel;
    private DetailRunnable detailRunnable;

    public AppDetailHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the root and its two text views in the inflated layout; each view's tag is cleared
        // once the view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (android.widget.LinearLayout) bindings[0];
        this.header.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.action = (android.widget.TextView) bindings[2];
        this.action.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit alone covers every view, because each
            // mask in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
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
        // No variable is settable by id here, so every call returns false and callers must use the
        // typed setters.
        return false;
    }

    public void setDetail(App detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setDetailModel(AppDetailPresenter detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a setter that runs during
            // binding leaves its bit for the next pass. Example: after setText alone the bits are
            // 0x2; only the 0xa mask matches, so only the action text changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title,
                    detail != null ? detail.getTitle() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.action, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One DetailRunnable is created on first need and reused on later passes; with no
            // detail model, setOnClick receives null.
            DetailRunnable onAction = detailModel == null ? null
                    : (detailRunnable == null ? (detailRunnable = new DetailRunnable()) : detailRunnable).withDetail(detailModel);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.action, onAction);
        }
    }

    public static AppDetailHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws.
        if (!"layout/app_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppDetailHeaderBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
}
