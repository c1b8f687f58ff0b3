/*
 * Holds the Application and the configuration values passed in at construction, and builds the
 * objects that the factories in this package request. Event handlers get the application,
 * packageName and campaignId. AppLoader gets unitId. Preferences wrap the default
 * SharedPreferences. The two provide methods bind a concrete class to its interface type.
 */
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

public class AppModule {
  private String packageName;
  private final boolean debug;
  private Application application;
  private String unitId;
  private final String campaignId;

  public AppModule(String packageName, boolean debug, Application application, String unitId, String campaignId) {
    this.packageName = packageName;
    this.debug = debug;
    this.application = application;
    this.unitId = unitId;
    this.campaignId = campaignId;
  }

  /**
   * A new handler is created on each call; the store and tracker come from the caller, not from
   * this module.
   */
  AppEventHandler createAppEventHandler(LastClickedAppStore store, EventTracker tracker) {
    return new AppEventHandler(application, store, tracker, packageName, campaignId);
  }

  PrefStore createPreferences() {
    // Uses the application's default preferences file, so the stored values are shared with any
    // other reader of the default SharedPreferences.
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
    return new PreferencesStore(sharedPreferences);
  }

  /**
   * Returns its argument unchanged, so anything asking for ImageLoader receives the Glide-backed
   * loader.
   */
  ImageLoader provideImageLoader(GlideImageLoader imageLoader) {
    return imageLoader;
  }

  /**
   * Same pattern as for the image loader: anything that asks for AlarmRegistry receives the
   * AlarmScheduler instance.
   */
  AlarmRegistry provideAlarmRegistry(AlarmScheduler scheduler) {
    return scheduler;
  }

  AppLoader createRepository() {
    return new AppLoader(application, unitId);
  }
}
