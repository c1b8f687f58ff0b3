package com.dallero.wallkit.core;

/**
 * Turns a raw observable into its boolean through ObservableBindings.notifyBoolean before delegate
 * sees it.
 */
final class BooleanObservableCallback implements f.c.b_2 {
    private final f.c.b_2 delegate;

    private BooleanObservableCallback(f.c.b_2 callback) {
        delegate = callback;
    }

    public static f.c.b_2 wrap(f.c.b_2 callback) {
        return new BooleanObservableCallback(callback);
    }

    @Override
    public void a(Object arg0) {
        ObservableBindings.notifyBoolean(delegate, (android.databinding.j)arg0);
    }
}
