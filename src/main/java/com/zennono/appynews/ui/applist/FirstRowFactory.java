package com.zennono.appynews.ui.applist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Builds first-row holders through the fragment, reusing the inflater captured when the list view
 * was created.
 */
final class FirstRowFactory implements c.a.a.a.e_2 {

    private final AppListFragment fragment;
    private final LayoutInflater inflater;

    private FirstRowFactory(AppListFragment fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    public static c.a.a.a.e_2 create(AppListFragment fragment,
                                          LayoutInflater inflater) {
        return new FirstRowFactory(fragment, inflater);
    }

    /**
     * container is passed as the parent for layout params only.
     */
    @Override
    public c.a.a.a.g_2 a(ViewGroup container) {
        return fragment.createFirstRow(inflater, container);
    }
}
