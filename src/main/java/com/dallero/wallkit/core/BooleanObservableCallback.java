/*
 * Adapts a property-change callback into a boolean update: the changed Observable goes to
 * ObservableBindings.notifyBoolean, which reads its value for the wrapped action.
 */
package com.dallero.wallkit.core;

import rx.functions.Action1;

import android.databinding.Observable;

final class BooleanObservableCallback implements Action1 {
    private final Action1 delegate;

    private BooleanObservableCallback(Action1 callback) {
        delegate = callback;
    }

    public static Action1 wrap(Action1 callback) {
        return new BooleanObservableCallback(callback);
    }

    @Override
    public void call(Object observable) {
        // Action1 is raw here, so the argument arrives as Object and must be a data-binding
        // Observable for this cast to succeed.
        ObservableBindings.notifyBoolean(delegate, (Observable)observable);
    }
}
