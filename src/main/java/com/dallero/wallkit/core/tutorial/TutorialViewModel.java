/*
 * Drives the tutorial screen. On start, unless a load is running or the model is already finished,
 * it tracks the screen and loads an app paired with a layout; the layout comes from the presenter
 * argument or, without one, from the settings request. A successful load fills the model and
 * reports an impression, while a failure marks the model dismissed, which the list state exposes
 * as its error flag. The loading flag doubles as the refreshing flag. User actions open the ad for
 * the loaded app, close on a push close, and track skip and back-press events with one-based step
 * labels.
 */
package com.dallero.wallkit.core.tutorial;

import android.databinding.ObservableBoolean;
import android.support.v4.util.Pair;

import com.dallero.recyclerbinding.ListStateModel;
import com.dallero.resources.ResourceIds;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.detail.PushCloseListener;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import lib.mvvm.core.presenter.PresenterContext;
import mvp.binding.core.presenter.BasePresenter;
import rx.Observable;

public class TutorialViewModel extends BasePresenter<TutorialLayout, TutorialModel>
    implements ListStateModel, PushCloseListener {

  public ObservableBoolean loading = new ObservableBoolean();
  private AppPreferences appPreferences;
  private EventTracker eventTracker;
  private final WallkitSettings wallkitSettings;
  private Navigator navigator;
  private AppLoader appLoader;

  public TutorialViewModel(PresenterContext context, AppPreferences appPreferences,
      EventTracker eventTracker, Navigator navigator, AppLoader appLoader,
      WallkitSettings wallkitSettings) {
    super(context);
    this.appPreferences = appPreferences;

    this.eventTracker = eventTracker;
    this.navigator = navigator;
    this.appLoader = appLoader;
    this.wallkitSettings = wallkitSettings;
  }

  @Override protected TutorialModel createModel() {
    return new TutorialModel();
  }

  @Override public void onStart() {
    super.onStart();
    if (!loading.get() && !model.isFinished()) {
      eventTracker.trackScreen("Tutorial");
      loadFirstPage();
    }
  }

  public void onInstallClicked() {
    // Needs a loaded tutorial: the app and the layout are both null until onTutorialLoaded has
    // run.
    App app = model.getApp().get();
    navigator.openAd(context, "Tutorial", model.getLayout().name(), app.getName(),
        app.getClickDestination(), app.getNativeAd(), app.getAdType());
  }

  public String getTitle() {
    // The title is the install call-to-action setting.
    return wallkitSettings.getInstallCallToAction();
  }

  public String getStepTitle(int step) {
    // Steps 0 and 1 map to the two tutorial texts, and any other step, negative ones included,
    // gets the open-app message; for example, step 2 gives open_app_message_text.
    int id = step == 0 ? ResourceIds.tutorial_1
        : step == 1 ? ResourceIds.tutorial_2
            : ResourceIds.open_app_message_text;
    return appPreferences.getFormatted(id, new Object[] {});
  }

  @Override public void onPushClosed() {
    eventTracker.trackEvent("Tutorial", "close");
    navigator.close(context);
  }

  @Override public ObservableBoolean getRefreshing() {
    return loading;
  }

  @Override public ObservableBoolean getModelError() {
    return model.getDismissed();
  }

  @Override public void loadFirstPage() {
    Observable<TutorialLayout> request =
        argument != null ? Observable.just(argument) : wallkitSettings.getTutorialRequest();
    // zipWith emits one pair for each matching emission of both streams, so a request made with
    // Observable.just yields at most one pair and one onTutorialLoaded.
    subscribe(value -> loading.set(value),
        appLoader.loadApp().zipWith(request, (app, layout) -> Pair.create(app, layout)),
        pair -> onTutorialLoaded((Pair) pair),
        throwable -> onTutorialError(throwable)
    );
  }

  private void onTutorialLoaded(Pair pair) {
    model.setTutorial((App) pair.first, (TutorialLayout) pair.second);
    appLoader.reportImpression(context, (App) pair.first);
    model.getMessage().setValue(wallkitSettings.getOpenAppTitle());
  }

  /**
   * Marking dismissed makes isFinished true, so onStart() does not start another load.
   */
  private void onTutorialError(Throwable throwable) {
    model.dismissed.set(true);
  }

  public void onSkipped(int currentTutorial) {
    // The label is one-based: currentTutorial 0 is tracked as step_1.
    eventTracker.trackEventWithLabel("Tutorial", "skip", "step_" + (currentTutorial + 1));
  }

  public void onBackPressed(int currentTutorial) {
    eventTracker.trackEventWithLabel("Tutorial", "back pressed", "step_" + (currentTutorial + 1));
  }
}
