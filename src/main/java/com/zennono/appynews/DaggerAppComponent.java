package com.zennono.appynews;

import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.MembersInjector;
import lib.mvvm.core.presenter.PresenterContext;

/**
 * Implements AppComponent by building every provider once, in initialize, and reading them back in
 * the getters. The constructor is package-private; builder() is the public way in.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<com.dallero.wallkit.core.main.MainActivityPresenter> mainProvider;

  private Provider<com.dallero.wallkit.core.tutorial.TutorialViewModel> tutorialProvider;

  private Provider<com.dallero.wallkit.core.detail.AppDetailPresenter> detailProvider;

  private Provider<com.dallero.wallkit.core.detail.ScreenshotsPresenter> detailAppProvider;

  private Provider<com.dallero.wallkit.core.settings.SettingsViewModel> settingsProvider;

  private Provider<com.dallero.wallkit.core.applist.AppListPresenter> appListProvider;

  private MembersInjector<com.dallero.wallkit.core.pushscheduler.AppListener> appListenerProvider;

  private MembersInjector<com.dallero.wallkit.core.applistener.AppEventService> appEventServiceProvider;

  private Provider<PresenterContext> handlerProvider;

  private Provider<com.zennono.appynews.ui.shell.ShellNavigator> presenterImplProvider;

  private Provider<com.dallero.wallkit.core.Navigator> coreProvider;

  private Provider<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider;

  private Provider<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider;

  private Provider<com.dallero.wallkit.core.WallkitSettings> coreServiceProvider;

  private Provider<android.app.Application> applicationProvider;

  private Provider<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider;

  private Provider<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider;

  private Provider<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider;

  private Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushReceiverProvider;

  private Provider<com.dallero.wallkit.core.pushscheduler.DailyPushManager> pushSchedulerProvider;

  private Provider<com.dallero.wallkit.model.services.BookmarkRepository> messageProvider;

  private Provider<com.dallero.wallkit.ui.services.AlarmScheduler> adapterProvider;

  private Provider<com.dallero.wallkit.ui.services.GlideImageLoader> viewModelProvider;

  private Provider<com.dallero.wallkit.model.services.ImageLoader> viewModelFactoryProvider;

  private Provider<com.dallero.wallkit.model.services.AlarmRegistry> moduleProvider;

  private Provider<com.dallero.wallkit.core.applistener.LastClickedAppStore> listenerProvider;

  private Provider<com.dallero.wallkit.core.applistener.AppEventHandler> eventListenerProvider;

  private MembersInjector<com.zennono.appynews.ui.shell.ShellNavigator> presenterProvider;

  private Provider<com.zennono.appynews.ui.DailyNotificationSettings> uiProvider;

  private Provider<com.zennono.appynews.ui.shell.AppRepository> navigatorProvider;

  DaggerAppComponent(AppComponentBuilder builder) {
    // With assertions disabled this check is skipped, and a null builder fails inside initialize
    // on its first field read.
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters here. Each factory receives the provider fields as they stand at the moment it
   * is created, so a field must be assigned before any line that passes it on. Moving a line above
   * its dependencies hands in a null, which, with assertions off, surfaces only at the first
   * get().
   */
  private void initialize(final AppComponentBuilder builder) {
    // messageServiceProvider comes first because it takes no provider inputs and many later
    // factories take it.
    this.messageServiceProvider = DoubleCheck.provider(MessageServiceFactory.create(builder.appModule));
    this.dataServiceProvider = DoubleCheck.provider(ProvideTagManagerFactory.create(builder.appModule, messageServiceProvider));
    this.appRepositoryProvider = DoubleCheck.provider(com.dallero.wallkit.PreferencesFactory.create(builder.coreModule));
    this.uiProvider = DoubleCheck.provider(com.zennono.appynews.ui.DailyNotificationSettingsFactory.create(dataServiceProvider, appRepositoryProvider));
    this.coreServiceProvider = DoubleCheck.provider(CoreServiceFactory.create(builder.appModule, uiProvider));
    this.applicationProvider = DoubleCheck.provider(ProvideApplicationFactory.create(builder.appModule));
    this.viewModelProvider = DoubleCheck.provider(com.dallero.wallkit.ui.services.ImageLoaderFactory.create(applicationProvider));
    this.viewModelFactoryProvider = DoubleCheck.provider(com.dallero.wallkit.ListServiceFactory.create(builder.coreModule, viewModelProvider));
    this.pushReceiverProvider = DoubleCheck.provider(PushReceiverFactory.create(builder.appModule, viewModelFactoryProvider));
    this.preferencesProvider = DoubleCheck.provider(com.dallero.wallkit.model.services.TimeCalculatorProvider.getInstance());
    this.eventServiceProvider = DoubleCheck.provider(com.dallero.wallkit.RepositoryFactory.create(builder.coreModule));
    // Needs seven providers, all assigned above: coreServiceProvider, pushReceiverProvider,
    // messageServiceProvider, preferencesProvider, eventServiceProvider, appRepositoryProvider and
    // dataServiceProvider.
    this.pushSchedulerProvider = DoubleCheck.provider(PushSchedulerFactory.create(builder.appModule, coreServiceProvider, pushReceiverProvider, messageServiceProvider, preferencesProvider, eventServiceProvider, appRepositoryProvider, dataServiceProvider));
    // appListenerProvider and appEventServiceProvider are not wrapped in a.a.d_2.a. The register
    // methods call a(client) on them directly.
    this.appListenerProvider = com.dallero.wallkit.core.pushscheduler.AppListenerMembersInjector.create(coreServiceProvider, preferencesProvider, dataServiceProvider);
    this.listenerProvider = DoubleCheck.provider(com.dallero.wallkit.core.applistener.LastClickedAppStoreFactory.create(appRepositoryProvider));
    this.eventListenerProvider = DoubleCheck.provider(com.dallero.wallkit.AppListenerFactory.create(builder.coreModule, listenerProvider, messageServiceProvider));
    this.appEventServiceProvider = com.dallero.wallkit.core.applistener.AppEventServiceMembersInjector.create(MembersInjectors.noOp(), eventListenerProvider);
    this.handlerProvider = DoubleCheck.provider(HandlerFactory.create(builder.appModule));
    this.navigatorProvider = DoubleCheck.provider(com.zennono.appynews.ui.shell.AppRepositoryProvider.create(applicationProvider));
    this.messageProvider = DoubleCheck.provider(ProvideAppServicesFactory.create(builder.appModule, navigatorProvider));
    // presenterProvider must exist before presenterImplProvider, which in turn must exist before
    // coreProvider. The presenters below all take coreProvider.
    this.presenterProvider = com.zennono.appynews.ui.shell.ShellNavigatorMembersInjector.create(messageServiceProvider, listenerProvider);
    this.presenterImplProvider = DoubleCheck.provider(com.zennono.appynews.ui.shell.NavigatorProvider.create(presenterProvider));
    this.coreProvider = DoubleCheck.provider(AppCoreFactory.create(builder.appModule, presenterImplProvider));
    // The presenter providers are assigned last because each one depends on providers built above.
    this.appListProvider = com.dallero.wallkit.core.applist.AppListViewModelFactory.create(MembersInjectors.noOp(), handlerProvider, eventServiceProvider, messageProvider, messageServiceProvider, coreProvider, coreServiceProvider, preferencesProvider);
    this.adapterProvider = DoubleCheck.provider(com.dallero.wallkit.ui.services.AlarmSchedulerFactory.create(applicationProvider));
    this.moduleProvider = DoubleCheck.provider(com.dallero.wallkit.ViewServiceFactory.create(builder.coreModule, adapterProvider));
    this.settingsProvider = com.dallero.wallkit.core.settings.SettingsViewModelFactory.create(MembersInjectors.noOp(), dataServiceProvider, handlerProvider, pushSchedulerProvider, coreServiceProvider, moduleProvider, coreProvider, messageServiceProvider);
    this.detailProvider = com.dallero.wallkit.core.detail.AppDetailPresenterFactory.create(MembersInjectors.noOp(), handlerProvider, messageProvider, messageServiceProvider, preferencesProvider, pushSchedulerProvider, coreProvider, viewModelFactoryProvider, coreServiceProvider);
    this.detailAppProvider = com.dallero.wallkit.core.detail.ScreenshotsPresenterFactory.create(MembersInjectors.noOp(), coreProvider);
    this.mainProvider = com.dallero.wallkit.core.main.MainActivityPresenterFactory.create(MembersInjectors.noOp(), handlerProvider, moduleProvider, appRepositoryProvider, coreProvider, coreServiceProvider);
    this.tutorialProvider = com.dallero.wallkit.core.tutorial.TutorialViewModelFactory.create(MembersInjectors.noOp(), handlerProvider, dataServiceProvider, messageServiceProvider, coreProvider, eventServiceProvider, coreServiceProvider);
  }

  @Override
  public com.dallero.wallkit.model.services.AppPreferences getPreferences() {
    return dataServiceProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.pushscheduler.DailyPushManager getPushScheduler() {
    return pushSchedulerProvider.get();
  }

  @Override
  public void registerAppListener(com.dallero.wallkit.core.pushscheduler.AppListener client) {
    appListenerProvider.injectMembers(client);
  }

  @Override
  public void registerEventService(com.dallero.wallkit.core.applistener.AppEventService client) {
    appEventServiceProvider.injectMembers(client);
  }

  @Override
  public com.dallero.wallkit.core.applist.AppListPresenter getAppList() {
    return appListProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.settings.SettingsViewModel getSettings() {
    return settingsProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.detail.AppDetailPresenter getAppDetail() {
    return detailProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.detail.ScreenshotsPresenter getScreenshots() {
    return detailAppProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.main.MainActivityPresenter getMainController() {
    return mainProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.tutorial.TutorialViewModel getTutorialController() {
    return tutorialProvider.get();
  }
}
