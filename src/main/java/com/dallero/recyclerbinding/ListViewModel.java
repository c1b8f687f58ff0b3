/*
 * Presenter base for list screens: it owns view-level reloading, loadingMore and refreshing flags,
 * exposes the model's items and flags to the binding, and on start chooses between a first load
 * and a return to existing data. Subclasses supply the actual load, and onInitialLoad and onReturn
 * are empty hooks they may override.
 */
package com.dallero.recyclerbinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import lib.mvvm.core.presenter.PresenterContext;
import mvp.binding.core.presenter.BasePresenter;

public abstract class ListViewModel<A, M extends ListModel<?>> extends BasePresenter<A, M> implements ListBindingModel {
    protected ObservableBoolean reloading = new ObservableBoolean();
    protected ObservableBoolean loadingMore = new ObservableBoolean();
    protected ObservableBoolean refreshing = new ObservableBoolean();

    /**
     * Receives refreshing for the first page and reloading for reload, both with offset 0.
     */
    protected abstract void load(ObservableBoolean progress, int offset);

    public ListViewModel(PresenterContext context) {
        super(context);
    }

    @Override
    public ObservableBoolean getRefreshing() {
        return this.refreshing;
    }

    @Override
    public ObservableBoolean getLoadingMore() {
        return this.loadingMore;
    }

    @Override
    public ObservableBoolean getReloading() {
        return this.reloading;
    }

    @Override
    public ObservableBoolean getModelError() {
        return ((ListModel) getModel()).refreshing;
    }

    @Override
    public ObservableBoolean getModelLoadingMore() {
        return ((ListModel) getModel()).loadingMore;
    }

    @Override
    public ObservableArrayList getItems() {
        // These getters cast to the raw ListModel, which the type bound on M guarantees.
        return ((ListModel) getModel()).getItems();
    }

    // loads the first page unless the model already holds data or is loading
    @Override
    public void onStart() {
        super.onStart();
        // onInitialLoad runs before loadFirstPage, so a subclass can prepare state the load needs.
        if (shouldInitialLoad()) {
            onInitialLoad();
            loadFirstPage();
            return;
        }
        onReturn();
    }

    protected void onInitialLoad() {
    }

    protected boolean shouldInitialLoad() {
        // Both the model's state and this presenter's own refreshing flag are checked, so a
        // restart during an in-flight first load doesn't start a second one.
        return !((ListModel) getModel()).hasLoaded() && !this.refreshing.get();
    }

    protected void onReturn() {
    }

    @Override
    public void loadFirstPage() {
        load(this.refreshing, 0);
    }

    @Override
    public void reload() {
        load(this.reloading, 0);
    }
}
