/*
 * Presents the settings screen by mirroring the current push rotation from WallkitSettings into
 * the model's observable push status. When the user picks a value through binding, the callback
 * stores the new rotation, registers the alarm listener again, then logs and tracks the choice.
 * onStart writes the stored rotation back on every start, keeps a single callback attached, and
 * tracks the screen view once per model. The other actions send a push through an Rx observable,
 * or open the tutorials or the privacy policy through the Navigator.
 */
package com.dallero.wallkit.core.settings;

import android.databinding.Observable;
import android.util.Log;

import com.dallero.wallkit.core.ChangeInterval;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.AppListener;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.services.AlarmRegistry;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import lib.mvvm.core.presenter.PresenterContext;
import mvp.binding.core.presenter.BasePresenter;
import rx.Subscriber;
import rx.functions.Actions;

public class SettingsViewModel extends BasePresenter<Void, SettingsModel> {

  private final AppPreferences preferences;
  private final DailyPushManager pushManager;
  private final EventTracker eventTracker;
  private final AlarmRegistry alarmRegistry;
  protected final WallkitSettings settings;
  protected final Navigator navigator;
  private Observable.OnPropertyChangedCallback callback;

  public SettingsViewModel(AppPreferences appPreferences, PresenterContext context,
      DailyPushManager pushManager, WallkitSettings wallkitSettings, AlarmRegistry alarmRegistry,
      Navigator navigator, EventTracker eventTracker) {
    super(context);
    this.pushManager = pushManager;
    this.settings = wallkitSettings;
    this.alarmRegistry = alarmRegistry;
    this.navigator = navigator;
    this.eventTracker = eventTracker;
    this.preferences = appPreferences;
    // The callback is built once and kept in a field, so the same instance is handed to the push
    // status each time onStart() runs.
    callback = ObservableBindings.bindString((value) -> onPushStatusSelected(value));
  }

  public void onPushStatusSelected(String value) {
    // valueOf throws for a name not in ChangeInterval, before the rotation is changed or the event
    // is tracked. The push alarm is set again at once with the new rotation.
    ChangeInterval changeInterval = ChangeInterval.valueOf(value);
    settings.setRotation(changeInterval);
    alarmRegistry.registerAlarmListener(new AppListener());

    Log.d(SettingsViewModel.class.getSimpleName(), "push -> " + value);
    eventTracker.trackEvent("Push enabled", value);
  }

  @Override public void onStart() {
    super.onStart();
    // Removing the callback first means it is never attached twice across repeated starts, and it
    // stays detached while the stored rotation is written back.
    model.getPushStatus().removeOnPropertyChangedCallback(callback);
    model.getPushStatus().setValue(settings.getRotation().name());
    model.getPushStatus().addOnPropertyChangedCallback(callback);

    // settingsShown is part of the parcelled model, so the Settings screen is tracked only while
    // that flag is still false, not on every start.
    if (!model.isSettingsShown()) {
      eventTracker.trackScreen("Settings");
      model.setSettingsShown(true);
    }
  }

  @Override
  protected SettingsModel createModel() {
    return new SettingsModel();
  }

  public void pushNow() {
    // The observable calls pushNow and then completes; both handlers passed are no-ops, so the
    // view does not react to the result.
    subscribe(rx.Observable.create(subscriber -> sendPushAndComplete(subscriber)), Actions.empty(), Actions.empty());
  }

  private void sendPushAndComplete(Subscriber<?> subscriber) {
    sendPush();
    subscriber.onCompleted();
  }

  private void sendPush() {
    pushManager.pushNow();
  }

  public void openTutorial1() {
    navigator.openTutorial(host, TutorialLayout.LAYOUT_1);
  }

  public void openTutorial2() {
    navigator.openTutorial(host, TutorialLayout.LAYOUT_2);
  }

  public void openPrivacyPolicy() {
    navigator.openPrivacyPolicy(context);
  }

  public String getPushStatusText() {
    // Reads the rotation from settings at each call, not from the model's push status.
    return "Push Status: " + settings.getRotation().name();
  }
}
