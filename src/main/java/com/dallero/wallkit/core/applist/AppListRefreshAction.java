package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Binds one presenter so each list received is handed to its bindCovers.
 */
final class AppListRefreshAction implements f.c.b_2 {

  private final AppListPresenter viewModel;

  private AppListRefreshAction(AppListPresenter viewModel) {
    this.viewModel = viewModel;
  }

  public static f.c.b_2 create(AppListPresenter viewModel) {
    return new AppListRefreshAction(viewModel);
  }

  /**
   * The input must be a List or the cast throws.
   */
  @Override public void a(Object apps) {
    viewModel.bindCovers((List) apps);
  }
}
