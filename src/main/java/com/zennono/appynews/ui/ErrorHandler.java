/*
 * Implements PresenterContext by choosing the threads for presenter observables and logging their
 * errors.
 */
package com.zennono.appynews.ui;

import android.util.Log;

import lib.mvvm.core.presenter.PresenterContext;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs every presenter's work on an io thread, hands its results to the main thread and logs what
 * fails.
 */
public class ErrorHandler implements PresenterContext {
    @Override
    public <T> Observable<T> bindObservable(Observable<T> observable) {
        // subscribeOn moves the subscription and upstream work to the io scheduler; observeOn
        // delivers items, errors and completion on the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void logException(Throwable error) {
        Log.e("ErrorHandler", "Presenter work failed", error);
    }
}
