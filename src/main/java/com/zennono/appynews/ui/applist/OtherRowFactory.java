/*
 * Creates view holders for every row after the first by calling AppListFragment.createOtherRow
 * with the inflater captured when the list was built. Each instance is tied to one fragment and
 * one inflater.
 */
package com.zennono.appynews.ui.applist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import mvp.binding.core.adapter.BindingViewHolder;
import mvp.binding.core.adapter.ViewBinder;

final class OtherRowFactory implements ViewBinder {

    private final AppListFragment fragment;
    private final LayoutInflater inflater;

    private OtherRowFactory(AppListFragment fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    /**
     * Builds a new factory on each call and returns it as the ViewBinder the list registers.
     */
    public static ViewBinder create(AppListFragment fragment,
                                          LayoutInflater inflater) {
        return new OtherRowFactory(fragment, inflater);
    }

    @Override
    public BindingViewHolder create(ViewGroup container) {
        return fragment.createOtherRow(inflater, container);
    }
}
