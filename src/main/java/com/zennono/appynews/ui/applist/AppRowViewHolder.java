/*
 * View holder for one app row; it exposes the row's actions to the layout binding and passes them
 * to the list presenter together with the bound item.
 */
package com.zennono.appynews.ui.applist;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dallero.wallkit.core.applist.AppListPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

import mvp.binding.core.adapter.BaseBindingViewHolder;

public class AppRowViewHolder extends BaseBindingViewHolder<ViewDataBinding, BookmarkableApp> {

    private final AppListPresenter presenter;

    protected AppRowViewHolder(ViewDataBinding binding, AppListPresenter presenter) {
        // 8 is the binding variable id this holder is bound to
        super(binding, 8);
        this.presenter = presenter;
    }

    public void openAppDetail(View layout) {
        // Both actions read the bound item through getItem().get(), so they expect an item to be
        // bound first; this one also passes the tapped layout along.
        presenter.openAppDetail(layout, getItem().get());
    }

    public void openApp() {
        presenter.openApp(getItem().get().getApp());
    }

    public String getActionText() {
        return presenter.getActionText();
    }
}
