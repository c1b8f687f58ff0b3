/*
 * RxJava one-argument function bound to one presenter; each call casts the incoming value to a
 * List and returns that presenter's fetchBookmarks result for it.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Func1;

final class AppListFilterFunction implements Func1 {

  private final AppListPresenter viewModel;

  private AppListFilterFunction(AppListPresenter viewModel) {
    this.viewModel = viewModel;
  }

  public static Func1 create(AppListPresenter viewModel) {
    return new AppListFilterFunction(viewModel);
  }

  @Override public Object call(Object apps) {
    return viewModel.fetchBookmarks((List) apps);
  }
}
