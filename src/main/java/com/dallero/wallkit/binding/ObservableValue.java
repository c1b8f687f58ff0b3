package com.dallero.wallkit.binding;

import android.databinding.ObservableField;

/**
 * Holds one ObservableField<T> for its whole life; getObservable always returns this same instance.
 */
public class ObservableValue<T> {
    private ObservableField<T> observable = new ObservableField<T>();

    public void setValue(T value) {
        observable.set(value);
    }

    public ObservableField<T> getObservable() {
        return observable;
    }
}
