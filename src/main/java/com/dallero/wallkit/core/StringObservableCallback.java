/*
 * Turns a property change into a String for the wrapped action by passing the changed Observable
 * to ObservableBindings.notifyString, which reads it as an ObservableString.
 */
package com.dallero.wallkit.core;

import rx.functions.Action1;

import android.databinding.Observable;

final class StringObservableCallback implements Action1 {
    private final Action1 delegate;

    private StringObservableCallback(Action1 callback) {
        delegate = callback;
    }

    public static Action1 wrap(Action1 callback) {
        return new StringObservableCallback(callback);
    }

    @Override
    public void call(Object observable) {
        ObservableBindings.notifyString(delegate, (Observable)observable);
    }
}
