/*
 * Declares what the application's dependency component exposes: two registration methods that
 * accept an AppListener and an AppEventService, the shared AppPreferences, and getters for the
 * push scheduler and the presenters or view models behind the app list, settings, app detail and
 * screenshots screens.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.core.applist.AppListPresenter;
import com.dallero.wallkit.core.applistener.AppEventService;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.core.detail.ScreenshotsPresenter;
import com.dallero.wallkit.core.pushscheduler.AppListener;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.core.settings.SettingsViewModel;
import com.dallero.wallkit.model.services.AppPreferences;

public interface AppComponent {
  void registerAppListener(AppListener appListener);
  void registerEventService(AppEventService eventService);
  AppPreferences getPreferences();

  DailyPushManager getPushScheduler();
  AppListPresenter getAppList();
  SettingsViewModel getSettings();
  AppDetailPresenter getAppDetail();
  ScreenshotsPresenter getScreenshots();
}
