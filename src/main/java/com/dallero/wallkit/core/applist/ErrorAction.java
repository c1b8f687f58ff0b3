/*
 * Rx error callback for list loads. It casts whatever arrives to Throwable and passes it to
 * AppListPresenter.handleError, which reloads the model.
 */
package com.dallero.wallkit.core.applist;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private final AppListPresenter presenter;

    private ErrorAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 wrap(AppListPresenter presenter) {
        return new ErrorAction(presenter);

    }

    @Override
    public void call(Object error) {
        presenter.handleError((Throwable)error);
    }
}
