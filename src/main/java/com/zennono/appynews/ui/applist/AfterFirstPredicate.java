/*
 * Singleton layout predicate that picks the normal row layout for every list position after the
 * first, by delegating the position test to AppListFragment.isAfterFirst.
 */
package com.zennono.appynews.ui.applist;

import mvp.binding.core.adapter.LayoutBinder;

final class AfterFirstPredicate implements LayoutBinder {

    private static final AfterFirstPredicate INSTANCE = new AfterFirstPredicate();

    private AfterFirstPredicate() {
    }

    public static LayoutBinder getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isOfViewType(int position) {
        return AppListFragment.isAfterFirst(position);
    }
}
