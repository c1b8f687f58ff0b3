package com.dallero.wallkit.core.applist;

/**
 * Casts whatever it receives to Throwable; a value that is not a Throwable throws
 * ClassCastException.
 */
final class ErrorAction implements f.c.b_2 {
    private final AppListPresenter presenter;

    private ErrorAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 wrap(AppListPresenter presenter) {
        return new ErrorAction(presenter);

    }

    @Override
    public void a(Object arg0) {
        presenter.handleError((Throwable)arg0);
    }
}
