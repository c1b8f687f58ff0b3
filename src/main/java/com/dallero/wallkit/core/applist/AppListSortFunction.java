/*
 * Stateless singleton RxJava function that casts its input to a List and returns
 * AppListPresenter.toBookmarkableApps of it.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Func1;

final class AppListSortFunction implements Func1 {

  private static final AppListSortFunction instance = new AppListSortFunction();

  public static Func1 getInstance() {
    return instance;
  }

  private AppListSortFunction() {

  }

  @Override public Object call(Object apps) {
    return AppListPresenter.toBookmarkableApps((List) apps);
  }
}
