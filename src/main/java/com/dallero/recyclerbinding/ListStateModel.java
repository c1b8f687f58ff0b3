package com.dallero.recyclerbinding;

import android.databinding.ObservableBoolean;

/**
 * Refresh state of the view and of the model, kept apart, plus the first-page load.
 */
public interface ListStateModel {
    ObservableBoolean getModelError();

    ObservableBoolean getRefreshing();

    void loadFirstPage();
}
