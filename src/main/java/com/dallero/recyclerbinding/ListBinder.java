/*
 * Wires a RecyclerView layout binding to a ListViewModel: the constructor attaches the view model
 * to the binding and creates a BindingRecyclerAdapter over the model's observable item list, so
 * changes to that list drive the adapter. Fluent setters then inflate the loading, empty, error
 * and load-more stubs, register view types and choose a layout manager, and getView returns the
 * root view. Each stub setter inflates a ViewStub, and a ViewStub can be inflated only once, so a
 * second call for the same stub fails.
 */
package com.dallero.recyclerbinding;

import android.databinding.ViewStubProxy;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallero.resources.databinding.RecyclerLayoutBinding;
import mvp.binding.core.adapter.BindingRecyclerAdapter;
import mvp.binding.core.adapter.LayoutBinder;
import mvp.binding.core.adapter.ViewBinder;
import rx.functions.Action1;

public class ListBinder<T> {
    private final BindingRecyclerAdapter<T> adapter;
    private RecyclerLayoutBinding binding;
    private final LayoutInflater inflater;
    private final RecyclerView recyclerView;
    private final View rootView;

    public ListBinder(LayoutInflater inflater, ViewGroup parent, ListViewModel<?, ? extends ListModel<T>> model) {
        // The layout is inflated without attaching it to parent, so whoever adds getView's result
        // must attach it.
        this(RecyclerLayoutBinding.inflate(inflater, parent, false), inflater, model);
    }

    public ListBinder(RecyclerLayoutBinding binding, LayoutInflater inflater, ListViewModel<?, ? extends ListModel<T>> model) {
        this.binding = binding;
        binding.setViewModel(model);
        this.inflater = inflater;
        this.recyclerView = binding.recycler;
        this.rootView = binding.getRoot();
        // The adapter shares the model's items list, so the model must already be set on the view
        // model when the binder is built.
        this.adapter = new BindingRecyclerAdapter<>(model.getModel().getItems());
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Sets the layout on the proxy's ViewStub and inflates it immediately.
     */
    public static void inflateStub(ViewStubProxy stub, int resource) {
        stub.getViewStub().setLayoutResource(resource);
        stub.getViewStub().inflate();
    }

    public ListBinder<T> setLoadingLayout(int resource) {
        inflateStub(this.binding.loadingLayout, resource);
        return this;
    }

    public ListBinder<T> setEmptyLayout(int resource) {
        inflateStub(this.binding.fallbackLayout, resource);
        return this;
    }

    public ListBinder<T> setErrorLayout(int resource) {
        inflateStub(this.binding.errorLayout, resource);
        return this;
    }

    public ListBinder<T> setRefreshLayout(int resource) {
        inflateStub(this.binding.moreProgress, resource);
        return this;
    }

    /**
     * Gives direct access to the binding for settings the fluent methods don't cover.
     */
    public ListBinder<T> configure(Action1<RecyclerLayoutBinding> callback) {
        callback.call(this.binding);
        return this;
    }

    // falls back to a vertical list when no layout manager was set
    public View getView() {
        // RecyclerView lays out no children without a layout manager, so this default makes the
        // returned view show items even when none was chosen; a manager set earlier is kept.
        if (this.recyclerView.getLayoutManager() == null) {
            useLinearLayout();
        }
        return this.rootView;
    }

    public ListBinder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public ListBinder<T> useLinearLayout() {
        return setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
    }

    /**
     * The view binder handles a subtype E of the item type and is added, with its layout binder,
     * to the adapter created in the constructor.
     */
    public <E extends T> ListBinder<T> registerViewType(ViewBinder<E> viewBinder, LayoutBinder layoutBinder) {
        this.adapter.addViewType(viewBinder, layoutBinder);
        return this;
    }
}
