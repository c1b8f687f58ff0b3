/*
 * Builds a ListBinder over the given inflater, container and list view model, with a fixed layout
 * for each non-content state.
 */
package com.zennono.appynews.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dallero.recyclerbinding.ListBinder;
import com.dallero.recyclerbinding.ListModel;
import com.dallero.recyclerbinding.ListViewModel;
import com.zennono.appynews.R;

/**
 * The app's list: a recycler with the app's error, loading, empty and more-progress layouts.
 */
public class ListLayouts {
    /**
     * T comes from the view model's ListModel<T>. The empty state shows the bookmarks_fallback
     * layout, and the refresh state shows more_progress.
     */
    public static <T> ListBinder<T> buildList(LayoutInflater inflater, ViewGroup container,
            ListViewModel<?, ? extends ListModel<T>> viewModel) {
        return new ListBinder<T>(inflater, container, viewModel)
                .setErrorLayout(R.layout.error_layout)
                .setLoadingLayout(R.layout.loading_layout)
                .setEmptyLayout(R.layout.bookmarks_fallback)
                .setRefreshLayout(R.layout.more_progress);
    }
}
