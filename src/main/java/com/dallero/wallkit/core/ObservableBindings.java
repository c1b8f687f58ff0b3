/*
 * Builds data-binding property-change callbacks that forward to RxJava actions. bindBoolean and
 * bindString wrap the action so that the value is read from the changed Observable, and that
 * value, not the Observable, reaches the action.
 */
package com.dallero.wallkit.core;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import rx.functions.Action1;

public class ObservableBindings {
    public static Observable.OnPropertyChangedCallback bindBoolean(Action1<Boolean> callback) {
        return bindObservable(BooleanObservableCallback.wrap(callback));
    }

    static void notifyBoolean(Action1 callback, Observable observable) {
        // A MyObservableBoolean is read through getEnabled and anything else is cast to
        // ObservableBoolean, so any other Observable type fails on the cast.
        callback.call(observable instanceof MyObservableBoolean
                ? ((MyObservableBoolean)observable).getEnabled()
                : ((ObservableBoolean)observable).get());
    }

    public static Observable.OnPropertyChangedCallback bindString(Action1<String> callback) {
        return bindObservable(StringObservableCallback.wrap(callback));
    }

    static void notifyString(Action1 callback, Observable observable) {
        // The Observable must be an ObservableString; its value may be null.
        callback.call(((ObservableString)observable).getValue());
    }

    /**
     * The returned callback passes on the changed observable itself and drops the int argument.
     */
    public static Observable.OnPropertyChangedCallback bindObservable(Action1<Observable> callback) {
        return new ObservableCallback(callback);
    }
}
