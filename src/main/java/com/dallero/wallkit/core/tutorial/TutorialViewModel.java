package com.dallero.wallkit.core.tutorial;

import android.databinding.ObservableBoolean;
import android.os.Parcelable;
import android.support.v4.g.n;

import c.a.a.b.g_2;
import c.a.a.b.h;

import com.dallero.recyclerbinding.ListStateModel;
import com.dallero.resources.ResourceIds;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.detail.PushCloseListener;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import f.a_2;

public class TutorialViewModel extends g_2
    implements ListStateModel, PushCloseListener {

  public ObservableBoolean loading = new ObservableBoolean();
  private AppPreferences appPreferences;
  private EventTracker eventTracker;
  private final WallkitSettings wallkitSettings;
  private Navigator navigator;
  private AppLoader appLoader;

  public TutorialViewModel(h context, AppPreferences appPreferences,
      EventTracker eventTracker, Navigator navigator, AppLoader appLoader,
      WallkitSettings wallkitSettings) {
    super(context);
    this.appPreferences = appPreferences;

    this.eventTracker = eventTracker;
    this.navigator = navigator;
    this.appLoader = appLoader;
    this.wallkitSettings = wallkitSettings;
  }

  @Override protected Parcelable p() {
    return createModel();
  }

  protected TutorialModel createModel() {
    return new TutorialModel();
  }

  @Override public void i() {
    super.i();
    // No load starts while one is running, or once the model holds an app or a dismissal. This way
    // restored state is not reloaded or tracked again.
    if (!loading.get() && !((TutorialModel) e).isFinished()) {
      eventTracker.trackScreen("Tutorial");
      loadFirstPage();
    }
  }

  public void onInstallClicked() {
    // Only valid after a tutorial has loaded, because app and layout are set together by
    // setTutorial.
    App app = (App) ((TutorialModel) e).getApp().get();
    navigator.openAd(h_3, "Tutorial", ((TutorialModel) e).getLayout().name(), app.getName(),
        app.getSize(), app.getNativeAd(), app.getAdType());
  }

  public String getTitle() {
    // The title is the wallpaper path setting.
    return wallkitSettings.getWallpaperPath();
  }

  public String getStepTitle(int step) {
    // Step 0 and step 1 choose the tutorial texts. Any other step, including a negative one, gets
    // the open-app message.
    int id = step == 0 ? ResourceIds.tutorial_1
        : step == 1 ? ResourceIds.tutorial_2
            : ResourceIds.open_app_message_text;
    return appPreferences.getFormatted(id, new Object[] {});
  }

  @Override public void onClose() {
    eventTracker.trackEvent("Tutorial", "close");
    navigator.openHome(h_3);
  }

  @Override public ObservableBoolean getRefreshing() {
    return loading;
  }

  @Override public ObservableBoolean getModelRefreshing() {
    return ((TutorialModel) e).getDismissed();
  }

  @Override public void loadFirstPage() {
    a_2 request =
        f_3 != null ? a_2.b(f_3) : wallkitSettings.getTutorialRequest();
    // The first callback drives the loading flag. The loaded app and layout are paired so both
    // reach onTutorialLoaded together.
    a(value -> loading.set((Boolean) value),
        appLoader.loadApp().a(request, (app, layout) -> n.a((App) app, (TutorialLayout) layout)),
        pair -> onTutorialLoaded((n) pair),
        throwable -> onTutorialError((Throwable) throwable)
    );
  }

  /**
   * The model is updated before the app is opened, and the message is filled from the account
   * setting last.
   */
  private void onTutorialLoaded(n pair) {
    ((TutorialModel) e).setTutorial((App) pair.a, (TutorialLayout) pair.b);
    appLoader.openApp(h_3, (App) pair.a);
    ((TutorialModel) e).getMessage().setValue(wallkitSettings.getAccount());
  }

  /**
   * Marking dismissed makes isFinished true, so i() does not start another load.
   */
  private void onTutorialError(Throwable throwable) {
    ((TutorialModel) e).dismissed.set(true);
  }

  public void onSkipped(int currentTutorial) {
    // Step labels are 1-based: step 0 is tracked as "step_1".
    eventTracker.trackEventWithLabel("Tutorial", "skip", "step_" + (currentTutorial + 1));
  }

  public void onBackPressed(int currentTutorial) {
    eventTracker.trackEventWithLabel("Tutorial", "back pressed", "step_" + (currentTutorial + 1));
  }
}
