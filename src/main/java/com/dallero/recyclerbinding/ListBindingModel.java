/*
 * Contract a list view binds against: the state flags of ListStateModel plus reload and load-more
 * flags, the observable items and a reload action.
 */
package com.dallero.recyclerbinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

public interface ListBindingModel extends ListStateModel {
    ObservableBoolean getReloading();

    ObservableArrayList getItems();

    ObservableBoolean getLoadingMore();

    ObservableBoolean getModelLoadingMore();

    void reload();
}
