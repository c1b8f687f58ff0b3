/*
 * Singleton RxJava two-argument function that casts its untyped inputs to a List and a Void and
 * returns AppListPresenter.combineWithRefresh of them.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Func2;

 final class AppListClearAction implements Func2 {

  /**
   * One stateless instance is shared by every caller, which is why the constructor is private.
   */
  private static final AppListClearAction instance = new AppListClearAction();

  public static Func2 getInstance() {
    return instance;
  }

  private AppListClearAction() {

  }

  @Override
  public Object call(Object apps, Object refresh) {
    return AppListPresenter.combineWithRefresh((List) apps, (Void) refresh);
  }
}
