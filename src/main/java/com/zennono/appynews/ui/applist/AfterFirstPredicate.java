package com.zennono.appynews.ui.applist;

/**
 * Holds no state, so one shared instance serves every list.
 */
final class AfterFirstPredicate implements c.a.a.a.f_2 {

    private static final AfterFirstPredicate INSTANCE = new AfterFirstPredicate();

    private AfterFirstPredicate() {
    }

    public static c.a.a.a.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(int position) {
        return AppListFragment.isAfterFirst(position);
    }
}
