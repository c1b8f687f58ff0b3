package com.dallero.wallkit.core.applist;

import android.view.View;

import com.dallero.wallkit.binding.ObservableValue;
import com.dallero.wallkit.model.BookmarkableApp;

/**
 * One per list row. Clicks and the action text are passed to the shared AppListPresenter, which
 * opens the detail screen or the ad.
 */
public class AppItemPresenter extends ObservableValue<BookmarkableApp> {
    private final AppListPresenter presenter;

    public AppItemPresenter(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCoverClick(View view) {
        presenter.openAppDetail(view, getObservable().get());
    }

    public void onOpenClick() {
        presenter.openApp(getObservable().get().getApp());
    }

    public String getActionText() {
        return presenter.getActionText();
    }
}
