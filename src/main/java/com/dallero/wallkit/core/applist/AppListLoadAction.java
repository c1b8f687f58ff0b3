/*
 * RxJava action bound to one presenter that casts each received value to a List and hands it to
 * that presenter's showAppList, returning nothing.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Action1;

final class AppListLoadAction implements Action1 {

  private final AppListPresenter viewModel;

  private AppListLoadAction(AppListPresenter viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(AppListPresenter viewModel) {
    return new AppListLoadAction(viewModel);
  }

  @Override public void call(Object apps) {
    viewModel.showAppList((List) apps);
  }
}
