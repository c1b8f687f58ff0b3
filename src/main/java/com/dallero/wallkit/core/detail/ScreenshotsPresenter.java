package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.App;

/**
 * Presenter for the screenshot screen, which starts from a new, empty ScreenshotModel.
 */
public class ScreenshotsPresenter extends c.a.a.d_2 {

  private final Navigator service;

  public ScreenshotsPresenter(Navigator service) {
    this.service = service;
  }

  @Override protected ScreenshotModel p() {
    return new ScreenshotModel();
  }

  /**
   * Copies the argument into the model after super.i(). The argument must be a ScreenshotsArg, or
   * the cast throws.
   */
  @Override public void i() {
    super.i();
    ((ScreenshotModel) e).setApp(((ScreenshotsArg) f_3).getApp());
    ((ScreenshotModel) e).setIndex(((ScreenshotsArg) f_3).getIndex());
    ((ScreenshotModel) e).setUrl(((ScreenshotsArg) f_3).getUrl());
  }

  public void loadScreenshots() {
    service.openHome(h_3);
  }

  /**
   * The model's app must already be set by i(), or getName throws.
   */
  public void trackScreenshotView() {
    App app = ((ScreenshotModel) e).getApp();
    service.openAd(h_3, "Screenshots", null, app.getName(), app.getSize(), app.getNativeAd(), app.getAdType());
  }
}
