package com.dallero.wallkit.core;

/**
 * Turns a raw observable into its string through ObservableBindings.notifyString before delegate
 * sees it.
 */
final class StringObservableCallback implements f.c.b_2 {
    private final f.c.b_2 delegate;

    private StringObservableCallback(f.c.b_2 callback) {
        delegate = callback;
    }

    public static f.c.b_2 wrap(f.c.b_2 callback) {
        return new StringObservableCallback(callback);
    }

    @Override
    public void a(Object arg0) {
        ObservableBindings.notifyString(delegate, (android.databinding.j)arg0);
    }
}
