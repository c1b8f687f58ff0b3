/*
 * Reacts to package broadcasts that AppEventService forwards. onPackageChanged normalises the
 * package string and drops this app's own package. For a fresh install (not a replacement) it
 * records analytics if the installed package is the one stored as last clicked, and clears that
 * record. For any fresh install it posts AppEventHandlerTask through TaskRunner, and that task
 * later calls runAppInstallAction.
 */
package com.dallero.wallkit.core.applistener;

import android.app.Application;
import android.content.Intent;

import com.dallero.resources.TaskRunner;
import com.dallero.installedapps.InstalledAppSender;
import com.dallero.wallkit.model.services.EventTracker;

/**
 * Waits for package changes then posts {@link InstalledAppSender} commands
 * if necessary.
 */
public class AppEventHandler {

  private final Application application;
  private final LastClickedAppStore lastClickedAppStore;
  private final EventTracker analytics;
  private final String packageName;
  private final String campaignId;

  public AppEventHandler(Application application, LastClickedAppStore clickedAppStore,
                         EventTracker analytics, String packageName, String campaignId) {
    this.application = application;
    lastClickedAppStore = clickedAppStore;
    this.analytics = analytics;
    this.packageName = packageName;
    this.campaignId = campaignId;
  }

  public void onPackageChanged(String action, String path, boolean replacing) {
    // Strips a scheme prefix, e.g. "package:com.example.game" becomes "com.example.game". A colon
    // at index 0 is left in place, because the test is > 0.
    if (path.indexOf(":") > 0)  {
      path = path.substring(path.indexOf(":") + 1);
    }
    // Events for this app itself, or for its ".test" package, are ignored entirely.
    if (!path.equals(packageName) && !path.equals(packageName + ".test")) {
      // ACTION_PACKAGE_ADDED and ACTION_PACKAGE_INSTALL count only when replacing is false, so an
      // update is not an install.
      if ((action.equalsIgnoreCase(Intent.ACTION_PACKAGE_ADDED)
          || action.equalsIgnoreCase(Intent.ACTION_PACKAGE_INSTALL)) && !replacing) {
        // Only an install of the last clicked app is tracked. Clearing afterwards stops a later
        // install of the same package from being counted again.
        if (lastClickedAppStore.isLastClicked(path)) {
          analytics.trackEvent("Install App", path);
          analytics.trackInstalEvent("Install App");
          lastClickedAppStore.clearLastClicked();
        }
        // Runs for every fresh install of another package, whether or not it was the last clicked
        // one.
        postInstallAction();
      }
    }
  }

  private void postInstallAction() {
    TaskRunner.with(application).post(AppEventHandlerTask.create(this));
  }

  /**
   * Package-private so that only AppEventHandlerTask, after TaskRunner has run it, starts
   * InstalledAppSender with the stored campaign id.
   */
  final void runAppInstallAction() {
    InstalledAppSender.start(application, campaignId);
  }

}
