package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Holds no state, so one shared instance serves every caller.
 */
final class AppListSortFunction implements f.c.f_2 {

  private static final AppListSortFunction instance = new AppListSortFunction();

  public static f.c.f_2 getInstance() {
    return instance;
  }

  private AppListSortFunction() {

  }

  /**
   * The input must be a List; anything else fails the cast with a ClassCastException.
   */
  @Override public Object a(Object apps) {
    return AppListPresenter.toBookmarkables((List) apps);
  }
}
