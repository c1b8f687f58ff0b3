/*
 * Holds a list's items and loading state as observables, so bound views update when they change.
 * load records a request: offset 0 clears the items and raises refreshing, and any other offset
 * stores the offset and raises loadingMore. setItems completes it by marking the model loaded,
 * lowering both flags and replacing or appending items. Subclasses must implement Parcelable.
 */
package com.dallero.recyclerbinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Parcelable;

import java.util.List;

public abstract class ListModel<T> implements Parcelable {
    public boolean loaded;
    public ObservableBoolean loadingMore = new ObservableBoolean();
    public ObservableBoolean refreshing = new ObservableBoolean();
    int offset;
    public ObservableArrayList<T> items = new ObservableArrayList<>();

    public final ObservableArrayList<T> getItems() {
        return this.items;
    }

    public boolean hasLoaded() {
        // A refresh in progress counts as loaded, so a first load already running is not started
        // again.
        if (this.loaded || this.refreshing.get()) {
            return true;
        }
        return false;
    }

    public void clearItems() {
        getItems().clear();
    }

    public void setItems(List<T> items) {
        setItems(items, 0);
    }

    public void setItems(List<T> items, int offset) {
        this.loaded = true;
        this.refreshing.set(false);
        this.loadingMore.set(false);
        // Offset 0 replaces the list and any other offset appends; from three items, setItems(two,
        // 0) leaves two, while setItems(two, 3) leaves five.
        if (offset == 0) {
            getItems().clear();
            getItems().addAll(items);
            return;
        }
        getItems().addAll(items);
    }

    public void reload() {
        load(0);
    }

    // offset 0 starts over, any other offset asks for the next page
    public void load(int offset) {
        if (offset == 0) {
            clearItems();
            this.refreshing.set(true);
            return;
        }
        this.offset = offset;
        this.loadingMore.set(true);
    }
}
