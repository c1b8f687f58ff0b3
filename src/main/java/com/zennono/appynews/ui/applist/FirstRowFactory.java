/*
 * Creates view holders for the first list row by calling AppListFragment.createFirstRow with the
 * inflater captured when the list was built. Each instance is tied to one fragment and one
 * inflater.
 */
package com.zennono.appynews.ui.applist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import mvp.binding.core.adapter.BindingViewHolder;
import mvp.binding.core.adapter.ViewBinder;

final class FirstRowFactory implements ViewBinder {

    private final AppListFragment fragment;
    private final LayoutInflater inflater;

    private FirstRowFactory(AppListFragment fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    /**
     * Builds a new factory on each call and returns it as the ViewBinder the list registers.
     */
    public static ViewBinder create(AppListFragment fragment,
                                          LayoutInflater inflater) {
        return new FirstRowFactory(fragment, inflater);
    }

    @Override
    public BindingViewHolder create(ViewGroup container) {
        return fragment.createFirstRow(inflater, container);
    }
}
