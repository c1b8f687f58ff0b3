package com.dallero.wallkit.core.applist;

import java.util.List;

 /**
  * Stateless, so a single shared instance is reused.
  */
 final class AppListClearAction implements f.c.g_2 {

  private static final AppListClearAction instance = new AppListClearAction();

  public static f.c.g_2 getInstance() {
    return instance;
  }

  private AppListClearAction() {

  }

  /**
   * The second argument is cast to Void, so it must always be null.
   */
  @Override
  public Object a(Object apps, Object v) {
    return AppListPresenter.clearApps((List) apps, (Void) v);
  }
}
