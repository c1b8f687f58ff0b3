/*
 * Builds SettingsViewModel instances for dependency injection. Each get() pulls one value from
 * each of the seven providers, passes them to the constructor, and then lets the members injector
 * fill any injected fields. The factory holds the providers rather than their values, so what each
 * new view model receives depends on how each provider is scoped.
 */
package com.dallero.wallkit.core.settings;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.model.services.AlarmRegistry;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import dagger.internal.Factory;
import dagger.MembersInjector;
import lib.mvvm.core.presenter.PresenterContext;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final MembersInjector<SettingsViewModel> membersInjector;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<PresenterContext> contextProvider;
  private final Provider<DailyPushManager> pushManagerProvider;
  private final Provider<WallkitSettings> settingsProvider;
  private final Provider<AlarmRegistry> alarmRegistryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public SettingsViewModelFactory(
      MembersInjector<SettingsViewModel> membersInjector,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PresenterContext> contextProvider,
      Provider<DailyPushManager> pushManagerProvider,
      Provider<WallkitSettings> settingsProvider,
      Provider<AlarmRegistry> alarmRegistryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored here
    // and fails later, when get() calls it.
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
  public SettingsViewModel get() {
    // get() and createViewModel() do the same work: each call builds a new SettingsViewModel, and
    // nothing is cached here.
    return createViewModel();
  }

  public SettingsViewModel createViewModel() {
    // Each provider is queried once per call, in the order of the constructor parameters.
    SettingsViewModel instance = new SettingsViewModel(
        appPreferencesProvider.get(),
        contextProvider.get(),
        pushManagerProvider.get(),
        settingsProvider.get(),
        alarmRegistryProvider.get(),
        navigatorProvider.get(),
        eventTrackerProvider.get());
    // Member injection runs after construction, so any fields it sets are not yet available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the Factory type, so callers
   * depend only on get().
   */
  public static Factory<SettingsViewModel> create(
      MembersInjector<SettingsViewModel> membersInjector,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PresenterContext> contextProvider,
      Provider<DailyPushManager> pushManagerProvider,
      Provider<WallkitSettings> settingsProvider,
      Provider<AlarmRegistry> alarmRegistryProvider, Provider<Navigator> navigatorProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SettingsViewModelFactory(membersInjector, appPreferencesProvider, contextProvider, pushManagerProvider, settingsProvider, alarmRegistryProvider, navigatorProvider, eventTrackerProvider);
  }
}
