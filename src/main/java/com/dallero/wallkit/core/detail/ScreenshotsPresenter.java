package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.App;

import lib.mvvm.core.BaseViewModel;

/**
 * Presenter for the screenshot screen, which starts from a new, empty ScreenshotModel.
 */
public class ScreenshotsPresenter extends BaseViewModel<ScreenshotsArg, ScreenshotModel> {

  private final Navigator navigator;

  public ScreenshotsPresenter(Navigator navigator) {
    this.navigator = navigator;
  }

  @Override protected ScreenshotModel createModel() {
    return new ScreenshotModel();
  }

  /**
   * Copies the argument into the model after super.onStart().
   */
  @Override public void onStart() {
    super.onStart();
    model.setApp(argument.getApp());
    model.setIndex(argument.getIndex());
    model.setActionText(argument.getActionText());
  }

  public void close() {
    navigator.close(context);
  }

  /**
   * The model's app must already be set by onStart(), or getName throws.
   */
  public void openApp() {
    App app = model.getApp();
    navigator.openAd(context, "Screenshots", null, app.getName(), app.getClickDestination(), app.getNativeAd(), app.getAdType());
  }
}
