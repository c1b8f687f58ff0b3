/*
 * Binds the main activity layout: it caches the drawer, toolbar and navigation views, puts a click
 * listener built from the main presenter on titleText, and drives the included loading layout.
 * Setting the presenter or invalidating sets dirty bits and requests a rebind. The later
 * executeBindings pass reads and clears those bits, applies the listener and then flushes the
 * included binding.
 */
package com.zennono.appynews.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennono.appynews.R;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.main.MainActivityPresenter;

public class ActivityMainBinding extends ViewDataBinding  {
    /**
     * Slot table for mapBindings: the view in slot 1 (rootLayout) includes loading_layout, and
     * that layout's binding lands in slot 3.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Views found by resource id instead of by binding tag, placed in slots 4 to 8; the
     * constructor does not clear their tags.
     */
    private static final SparseIntArray viewsWithIds;
    public final DrawerLayout drawerLayout;
    private final LoadingLayoutBinding loadingLayout;
    public final NavigationView navView;
    public final LinearLayout navViewLayout;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView title;
    public final Toolbar toolbar;
    public final ImageView toolbarLogo;
    private MainActivityPresenter mainModel;
    /**
     * Created on first use and reused on later passes, so each rebind rewires the same handler
     * object with the current presenter.
     */
    private MainTaskRunnable mainHandler;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long dirtyFlags = -1;


    static {
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"loading_layout"},
                new int[]{3}, new int[]{R.layout.loading_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.toolbar_logo, 6);
        viewsWithIds.put(R.id.nav_view_layout, 7);
        viewsWithIds.put(R.id.nav_view, 8);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding observes no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Nine slots: 0 to 2 are tagged views, 3 is the included binding, 4 to 8 are the id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[3];
        this.navView = (NavigationView) bindings[8];
        this.navViewLayout = (LinearLayout) bindings[7];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarLogo = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // The included layout keeps its own dirty state, so a full invalidation has to reach it as
        // well.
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
        if (this.loadingLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            // Variable id 9 is the only one accepted; any other id changes nothing and returns
            // false.
            case 9 :
                setMainModel((MainActivityPresenter) variable);
                return true;
        }

        return variableSet;
    }

    public void setMainModel(MainActivityPresenter MainModel) {
        this.mainModel = MainModel;
        synchronized (this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainActivityPresenter mainModel = this.mainModel;
        MainTaskRunnable viewAndroidMainModelMainViewOnClickListener = null;

        // 0x1：mainModel 已更改；0x2：全部失效
        if ((dirtyFlags & 0x3L) != 0 && mainModel != null) {
                // This block runs only for a non-null mainModel; with a null one the listener
                // stays null and setOnClick below receives null.
                if(mainHandler == null){
                    mainHandler = new MainTaskRunnable();
                }
                viewAndroidMainModelMainViewOnClickListener = mainHandler.withMainModel(mainModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(this.titleText, viewAndroidMainModelMainViewOnClickListener);
        }
        // Runs last so the included loading layout applies its own pending changes in this same
        // pass.
        this.loadingLayout.executePendingBindings();
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view with any other tag throws here.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }


}
