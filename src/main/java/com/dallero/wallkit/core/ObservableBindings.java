package com.dallero.wallkit.core;

import android.databinding.ObservableBoolean;
import android.databinding.k;

public class ObservableBindings {
    public static k bindBoolean(f.c.b_2<Boolean> callback) {
        return bindObservable(BooleanObservableCallback.wrap(callback));
    }

    /**
     * Accepts only MyObservableBoolean or ObservableBoolean; any other observable fails the cast.
     */
    static void notifyBoolean(f.c.b_2 callback, android.databinding.j observable) {
        callback.a(observable instanceof MyObservableBoolean
                ? ((MyObservableBoolean)observable).getEnabled()
                : ((ObservableBoolean)observable).b());
    }

    public static k bindString(f.c.b_2<String> callback) {
        return bindObservable(StringObservableCallback.wrap(callback));
    }

    /**
     * Only ObservableString is accepted here; any other observable fails the cast.
     */
    static void notifyString(f.c.b_2 callback, android.databinding.j observable) {
        callback.a(((ObservableString)observable).getValue());
    }

    /**
     * The returned k passes on the changed observable itself and drops the int argument.
     */
    public static k bindObservable(f.c.b_2<android.databinding.j> callback) {
        return new ObservableCallback(callback);
    }
}
