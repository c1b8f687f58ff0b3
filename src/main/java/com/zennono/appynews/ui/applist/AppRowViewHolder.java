package com.zennono.appynews.ui.applist;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dallero.wallkit.core.applist.AppListPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

/**
 * One holder class serves both row layouts. Every row of a list calls the same presenter.
 */
public class AppRowViewHolder extends c.a.a.a.b_2<ViewDataBinding, BookmarkableApp> {

    private final AppListPresenter presenter;

    protected AppRowViewHolder(ViewDataBinding binding, AppListPresenter presenter) {
        // 8 is the binding variable id this holder is bound to
        super(binding, 8);
        this.presenter = presenter;
    }

    public void openAppDetail(View layout) {
        presenter.openAppDetail(layout, B().b());
    }

    public void toggleBookmark() {
        presenter.openApp(B().b().getApp());
    }

    /**
     * Every row returns the same label, because it comes from the list presenter and not from the
     * item.
     */
    public String getAnalyticsLabel() {
        return presenter.getTitle();
    }
}
