/*
 * Wraps a PushOpenListener as a Runnable whose run() calls onPushOpened(); withDetail returns null
 * instead of the wrapper when given null.
 */
package com.zennono.appynews.binding;

public class DetailRunnable implements Runnable {
    private com.dallero.wallkit.core.detail.PushOpenListener detail;
    public DetailRunnable withDetail(com.dallero.wallkit.core.detail.PushOpenListener detail) {
        this.detail = detail;
        return ((detail != null) ? this : null);
    }
    @Override
    public void run() {
        detail.onPushOpened();
    }
}
