package com.dallero.wallkit.core.settings;

import android.databinding.k;
import android.os.Parcelable;
import android.util.Log;

import c.a.a.b.g_2;
import c.a.a.b.h;

import com.dallero.wallkit.core.ChangeInterval;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.services.AlarmRegistry;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import f.a_2;
import f.c.c_2;
import f.q;

public class SettingsViewModel extends g_2 {

  private final AppPreferences preferences;
  private final DailyPushManager pushManager;
  private final EventTracker eventTracker;
  private final AlarmRegistry alarmRegistry;
  protected final WallkitSettings settings;
  protected final Navigator navigator;
  private k callback;

  @Override
  protected Parcelable p() {
    return createModel();
  }

  public SettingsViewModel(AppPreferences appPreferences, h context,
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
    // status each time i() runs.
    callback = ObservableBindings.bindString((value) -> onPushStatusSelected((String) value));
  }

  public void onPushStatusSelected(String value) {
    // valueOf throws for a name not in ChangeInterval, before the rotation is changed or the event
    // is tracked.
    ChangeInterval changeInterval = ChangeInterval.valueOf(value);
    settings.setRotation(changeInterval);

    Log.d(SettingsViewModel.class.getSimpleName(), "push -> " + value);
    eventTracker.trackEvent("Push enabled", value);
  }

  @Override public void i() {
    super.i();
    ((SettingsModel) e).getPushStatus().b(callback);
    ((SettingsModel) e).getPushStatus().setValue(settings.getRotation().name());
    ((SettingsModel) e).getPushStatus().a(callback);

    // The screen is tracked once per model. The flag is parceled, so restored state does not track
    // it again.
    if (!((SettingsModel) e).isSettingsShown()) {
      eventTracker.trackScreen("Settings");
      ((SettingsModel) e).setSettingsShown(true);
    }
  }

  /**
   * The model type must stay a SettingsModel, because i() casts to it.
   */
  protected SettingsModel createModel() {
    return new SettingsModel();
  }

  public void subscribeToPushStatus() {
    a(a_2.a(subscriber -> finishRequest((q) subscriber)), c_2.a(), c_2.a());
  }

  /**
   * The push is triggered before the subscriber is called.
   */
  private void finishRequest(q subscriber) {
    rescheduleRefresh();
    subscriber.b();
  }

  private void rescheduleRefresh() {
    pushManager.pushNow();
  }

  public void showLayoutOne() {
    navigator.openTutorial(g, TutorialLayout.LAYOUT_1);
  }

  public void showLayoutTwo() {
    navigator.openTutorial(g, TutorialLayout.LAYOUT_2);
  }

  public void navigateBack() {
    navigator.resume(h_3);
  }

  public String getPushStatusText() {
    // Built from the stored rotation, not from the model's push status value.
    return "Push Status: " + settings.getRotation().name();
  }
}
