package com.dallero.wallkit.core.settings;

import c.a.a.b.h;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.model.services.AlarmRegistry;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

/**
 * Creates a new SettingsViewModel for each request from one provider per constructor argument,
 * then runs member injection on it.
 */
public final class SettingsViewModelFactory implements a.a.a_2<SettingsViewModel> {
  private final a.a_2<SettingsViewModel> membersInjector;
  private final d.a.a_2<AppPreferences> appPreferencesProvider;
  private final d.a.a_2<h> contextProvider;
  private final d.a.a_2<DailyPushManager> pushManagerProvider;
  private final d.a.a_2<WallkitSettings> settingsProvider;
  private final d.a.a_2<AlarmRegistry> alarmRegistryProvider;
  private final d.a.a_2<Navigator> navigatorProvider;
  private final d.a.a_2<EventTracker> eventTrackerProvider;

  public SettingsViewModelFactory(
      a.a_2<SettingsViewModel> membersInjector,
      d.a.a_2<AppPreferences> appPreferencesProvider,
      d.a.a_2<h> contextProvider,
      d.a.a_2<DailyPushManager> pushManagerProvider,
      d.a.a_2<WallkitSettings> settingsProvider,
      d.a.a_2<AlarmRegistry> alarmRegistryProvider,
      d.a.a_2<Navigator> navigatorProvider,
      d.a.a_2<EventTracker> eventTrackerProvider) {
    // These checks run only with assertions enabled. Without them a null provider is stored and
    // fails only when createViewModel calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert alarmRegistryProvider != null;
    this.alarmRegistryProvider = alarmRegistryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SettingsViewModel b() {
    return createViewModel();
  }

  public SettingsViewModel createViewModel() {
    // Providers are queried on every call. The argument order must match the SettingsViewModel
    // constructor, where preferences come before the context.
    SettingsViewModel instance = new SettingsViewModel(
        appPreferencesProvider.b(),
        contextProvider.b(),
        pushManagerProvider.b(),
        settingsProvider.b(),
        alarmRegistryProvider.b(),
        navigatorProvider.b(),
        eventTrackerProvider.b());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.a(instance);
    return instance;
  }

  public static a.a.a_2<SettingsViewModel> create(
      a.a_2<SettingsViewModel> membersInjector,
      d.a.a_2<AppPreferences> appPreferencesProvider,
      d.a.a_2<h> contextProvider,
      d.a.a_2<DailyPushManager> pushManagerProvider,
      d.a.a_2<WallkitSettings> settingsProvider,
      d.a.a_2<AlarmRegistry> alarmRegistryProvider, d.a.a_2<Navigator> navigatorProvider,
      d.a.a_2<EventTracker> eventTrackerProvider) {
    // Same as the constructor, but returned as the provider interface type.
    return new SettingsViewModelFactory(membersInjector, appPreferencesProvider, contextProvider, pushManagerProvider, settingsProvider, alarmRegistryProvider, navigatorProvider, eventTrackerProvider);
  }
}
