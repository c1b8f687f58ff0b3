/*
 * Retry action for the error panel: run() calls loadFirstPage on the stored list model, and
 * setting a null model returns null so no click is attached.
 */
package com.zennono.appynews.binding;

import com.dallero.recyclerbinding.ListStateModel;

public class ErrorLayoutRunnable implements Runnable {
    private ListStateModel listModel;
    @Override
    public void run() {
        listModel.loadFirstPage();
    }
    public ErrorLayoutRunnable setListModel(ListStateModel value) {
        this.listModel = value;
        return value == null ? null : this;
    }
}
