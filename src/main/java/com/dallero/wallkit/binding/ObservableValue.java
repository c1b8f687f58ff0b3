package com.dallero.wallkit.binding;

import android.databinding.n;

/**
 * Holds one n<T> for its whole life; getObservable always returns this same instance.
 */
public class ObservableValue<T> {
    private n<T> observable = new n<T>();

    public void setValue(T value) {
        observable.a(value);
    }

    public n<T> getObservable() {
        return observable;
    }
}
