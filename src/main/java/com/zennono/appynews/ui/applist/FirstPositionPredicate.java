/*
 * Singleton layout predicate that picks the first-row layout only for position 0, by delegating
 * the test to AppListFragment.isFirstPosition.
 */
package com.zennono.appynews.ui.applist;

import mvp.binding.core.adapter.LayoutBinder;

final class FirstPositionPredicate implements LayoutBinder {

    private static final FirstPositionPredicate INSTANCE = new FirstPositionPredicate();

    private FirstPositionPredicate() {
    }

    public static LayoutBinder getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isOfViewType(int position) {
        return AppListFragment.isFirstPosition(position);
    }
}
