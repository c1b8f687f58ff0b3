package com.zennono.appynews.ui.applist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Builds holders for all rows after the first through the fragment, reusing the inflater captured
 * with the list.
 */
final class OtherRowFactory implements c.a.a.a.e_2 {

    private final AppListFragment fragment;
    private final LayoutInflater inflater;

    private OtherRowFactory(AppListFragment fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    public static c.a.a.a.e_2 create(AppListFragment fragment,
                                          LayoutInflater inflater) {
        return new OtherRowFactory(fragment, inflater);
    }

    /**
     * container is passed as the parent for layout params only.
     */
    @Override
    public c.a.a.a.g_2 a(ViewGroup container) {
        return fragment.createOtherRow(inflater, container);
    }
}
