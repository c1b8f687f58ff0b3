package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkRepository;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.TimeCalculator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import lib.mvvm.core.presenter.PresenterContext;

/**
 * Builds a new AppListPresenter on every get() call; nothing is cached here.
 */
public final class AppListViewModelFactory implements Factory<AppListPresenter> {
  private final MembersInjector<AppListPresenter> membersInjector;

  private final Provider<PresenterContext> databaseProvider;

  private final Provider<AppLoader> accountProvider;

  private final Provider<BookmarkRepository> installedAppsProvider;

  private final Provider<EventTracker> preferencesProvider;

  private final Provider<Navigator> serviceProvider;

  private final Provider<WallkitSettings> clickStoreProvider;

  private final Provider<TimeCalculator> trackerProvider;

  /**
   * The null checks below run only when Java assertions are enabled; otherwise a null provider
   * fails later, in get().
   */
  public AppListViewModelFactory(
      MembersInjector<AppListPresenter> membersInjector,
      Provider<PresenterContext> databaseProvider,
      Provider<AppLoader> accountProvider,
      Provider<BookmarkRepository> installedAppsProvider,
      Provider<EventTracker> preferencesProvider,
      Provider<Navigator> serviceProvider,
      Provider<WallkitSettings> clickStoreProvider,
      Provider<TimeCalculator> trackerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert installedAppsProvider != null;
    this.installedAppsProvider = installedAppsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert clickStoreProvider != null;
    this.clickStoreProvider = clickStoreProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each provider is queried once per call, so scoping is left to the providers themselves.
   */
  @Override
  public AppListPresenter get() {
    // Arguments are passed in the order of the AppListPresenter constructor, so reordering the
    // providers changes which dependency goes where.
    AppListPresenter instance = new AppListPresenter(
        databaseProvider.get(), accountProvider.get(), installedAppsProvider.get(), preferencesProvider.get(), serviceProvider.get(), clickStoreProvider.get(), trackerProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static Factory<AppListPresenter> create(
      MembersInjector<AppListPresenter> membersInjector,
      Provider<PresenterContext> databaseProvider,
      Provider<AppLoader> accountProvider,
      Provider<BookmarkRepository> installedAppsProvider,
      Provider<EventTracker> preferencesProvider,
      Provider<Navigator> serviceProvider,
      Provider<WallkitSettings> clickStoreProvider,
      Provider<TimeCalculator> trackerProvider) {
    return new AppListViewModelFactory(membersInjector, databaseProvider, accountProvider, installedAppsProvider, preferencesProvider, serviceProvider, clickStoreProvider, trackerProvider);
  }
}
