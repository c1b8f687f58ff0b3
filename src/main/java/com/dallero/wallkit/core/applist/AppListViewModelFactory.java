/*
 * Dependency-injection factory that builds AppListPresenter instances. The constructor stores
 * eight providers and a members injector. Each get call asks every provider for a value, passes
 * those values to the presenter constructor, and then runs the members injector on the new
 * presenter. A new presenter is made on every call, but whether the context, loader, repository,
 * tracker, navigator, settings and time calculator are shared between presenters depends only on
 * what each provider returns. The static create method is a plain alias for the constructor.
 */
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

public final class AppListViewModelFactory implements Factory<AppListPresenter> {
  private final MembersInjector<AppListPresenter> membersInjector;

  private final Provider<PresenterContext> contextProvider;

  private final Provider<AppLoader> appLoaderProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WallkitSettings> settingsProvider;

  private final Provider<TimeCalculator> timeCalculatorProvider;

  public AppListViewModelFactory(
      MembersInjector<AppListPresenter> membersInjector,
      Provider<PresenterContext> contextProvider,
      Provider<AppLoader> appLoaderProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WallkitSettings> settingsProvider,
      Provider<TimeCalculator> timeCalculatorProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert bookmarkRepositoryProvider != null;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert timeCalculatorProvider != null;
    this.timeCalculatorProvider = timeCalculatorProvider;
  }

  @Override
  public AppListPresenter get() {
    // Arguments follow the presenter constructor's parameter order exactly: context, loader,
    // repository, tracker, navigator, settings, time calculator. Reordering them here breaks the
    // build where types differ.
    AppListPresenter instance = new AppListPresenter(
        contextProvider.get(), appLoaderProvider.get(), bookmarkRepositoryProvider.get(), eventTrackerProvider.get(), navigatorProvider.get(), settingsProvider.get(), timeCalculatorProvider.get());
    // Field and method injection runs after construction, so injected members are still unset
    // while the presenter constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor; it exists so callers can hold the result as the Factory
   * interface.
   */
  public static Factory<AppListPresenter> create(
      MembersInjector<AppListPresenter> membersInjector,
      Provider<PresenterContext> contextProvider,
      Provider<AppLoader> appLoaderProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WallkitSettings> settingsProvider,
      Provider<TimeCalculator> timeCalculatorProvider) {
    return new AppListViewModelFactory(membersInjector, contextProvider, appLoaderProvider, bookmarkRepositoryProvider, eventTrackerProvider, navigatorProvider, settingsProvider, timeCalculatorProvider);
  }
}
