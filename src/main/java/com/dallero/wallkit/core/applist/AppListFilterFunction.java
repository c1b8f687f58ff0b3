package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Binds one presenter so the single-argument callback can call its fetchBookmarks.
 */
final class AppListFilterFunction implements f.c.f_2 {

  private final AppListPresenter viewModel;

  private AppListFilterFunction(AppListPresenter viewModel) {
    this.viewModel = viewModel;
  }

  public static f.c.f_2 create(AppListPresenter viewModel) {
    return new AppListFilterFunction(viewModel);
  }

  /**
   * The input must be a List or the cast throws.
   */
  @Override public Object a(Object apps) {
    return viewModel.fetchBookmarks((List) apps);
  }
}
