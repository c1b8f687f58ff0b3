package com.zennono.appynews.ui.applist;

/**
 * Holds no state, so one shared instance serves every list.
 */
final class FirstPositionPredicate implements c.a.a.a.f_2 {

    private static final FirstPositionPredicate INSTANCE = new FirstPositionPredicate();

    private FirstPositionPredicate() {
    }

    public static c.a.a.a.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(int position) {
        return AppListFragment.isFirstPosition(position);
    }
}
