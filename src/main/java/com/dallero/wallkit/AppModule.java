package com.dallero.wallkit;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dallero.wallkit.core.applistener.AppEventHandler;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.services.AlarmRegistry;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.services.AlarmScheduler;
import com.dallero.wallkit.ui.services.GlideImageLoader;
import com.dallero.wallkit.ui.services.PreferencesStore;

/**
 * Holds the values passed into the objects the factories build. The create methods return a new
 * object each time, and the two provide methods return their argument unchanged.
 */
public class AppModule {
  private String appKey;
  private final boolean debug;
  private Application application;
  private String endpoint;
  private final String clientId;

  public AppModule(String appKey, boolean debug, Application application, String endpoint, String clientId) {
    this.appKey = appKey;
    this.debug = debug;
    this.application = application;
    this.endpoint = endpoint;
    this.clientId = clientId;
  }

  AppEventHandler createAppListener(LastClickedAppStore store, EventTracker tracker) {
    return new AppEventHandler(application, store, tracker, appKey, clientId);
  }

  PrefStore createPreferences() {
    // Backed by the application's default shared preferences.
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
    return new PreferencesStore(sharedPreferences);
  }

  /**
   * Binds GlideImageLoader as the ImageLoader implementation without wrapping it.
   */
  ImageLoader provideListService(GlideImageLoader service) {
    return service;
  }

  /**
   * Binds AlarmScheduler as the AlarmRegistry implementation without wrapping it.
   */
  AlarmRegistry provideViewService(AlarmScheduler scheduler) {
    return scheduler;
  }

  AppLoader createRepository() {
    return new AppLoader(application, endpoint);
  }
}
