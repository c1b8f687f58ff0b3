/*
 * Property-change callback that hands the changed Observable to an RxJava action, so any property
 * change on it triggers the action.
 */
package com.dallero.wallkit.core;

import android.databinding.Observable;

import rx.functions.Action1;

final class ObservableCallback extends Observable.OnPropertyChangedCallback {
    final Action1 action;

    ObservableCallback(Action1 action) {
        super();
        this.action = action;
    }

    @Override public void onPropertyChanged(Observable observable, int propertyId) {
        action.call(observable);
    }
}
