package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Binds one presenter so each list received is handed to its showAppList.
 */
final class AppListLoadAction implements f.c.b_2 {

  private final AppListPresenter viewModel;

  private AppListLoadAction(AppListPresenter viewModel) {
    this.viewModel = viewModel;
  }

  public static f.c.b_2 create(AppListPresenter viewModel) {
    return new AppListLoadAction(viewModel);
  }

  /**
   * The input must be a List or the cast throws.
   */
  @Override public void a(Object apps) {
    viewModel.showAppList((List) apps);
  }
}
