package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Action1;

/**
 * Binds one presenter so each list received is handed to its bindBookmarkListeners.
 */
final class AppListRefreshAction implements Action1 {

  private final AppListPresenter viewModel;

  private AppListRefreshAction(AppListPresenter viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(AppListPresenter viewModel) {
    return new AppListRefreshAction(viewModel);
  }

  /**
   * The input must be a List or the cast throws.
   */
  @Override public void call(Object apps) {
    viewModel.bindBookmarkListeners((List) apps);
  }
}
