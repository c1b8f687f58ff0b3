/*
 * Close action for the title bar: run() calls onPushClosed, and setTitleModel returns null for a
 * null listener so the binding sets no click.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.detail.PushCloseListener;

public class DailyTitleRunnable implements Runnable {
    private PushCloseListener titleModel;
    @Override
    public void run() {
        titleModel.onPushClosed();
    }
    public DailyTitleRunnable setTitleModel(PushCloseListener value) {
        this.titleModel = value;
        return value == null ? null : this;
    }
}
