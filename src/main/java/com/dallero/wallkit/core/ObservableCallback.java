package com.dallero.wallkit.core;

import android.databinding.k;

final class ObservableCallback extends k {
    final f.c.b_2 action;

    ObservableCallback(f.c.b_2 action) {
        super();
        this.action = action;
    }

    /**
     * The int is ignored, and action always receives the observable itself.
     */
    @Override public void a(android.databinding.j observable, int i) {
        action.a(observable);
    }
}
