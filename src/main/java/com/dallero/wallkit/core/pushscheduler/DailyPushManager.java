/*
 * Chooses an app to push and shows the daily notification built from the settings. getAppsToPush
 * takes the first app from the configured category. When a feature flag is set, it skips names
 * found in a stored list of recent pushes. recordPush appends to that list and trims it to a
 * capped length. Showing a notification reads title, text, image, icon, detail layout and time
 * from the settings and hands them to the shower. It then records a timing event and a debug log.
 */
package com.dallero.wallkit.core.pushscheduler;

import android.util.Log;

import com.google.gson.Gson;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.prefs.JsonListPref;
import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.TimeCalculator;
import com.dallero.wallkit.model.services.TimeOfTheDay;

import java.util.List;

import rx.Observable;

public class DailyPushManager {

    private final WallkitSettings wallKitConfig;
    private final JsonListPref<String> lastPushes;
    private final NotificationShower notificationShower;
    private final EventTracker analytics;
    private final AppLoader appRepository;
    private final TimeCalculator clock;
    private final AppPreferences featureFlags;
    /**
     * Set only in the constructor and passed to the loader on each request.
     */
    private String category;

    public DailyPushManager(WallkitSettings wallKitConfig, NotificationShower notificationShower,
                            EventTracker analytics, TimeCalculator clock, AppLoader repository,
                            PrefStore preferenceStore, AppPreferences featureFlags, String category) {
        this.category = category;

        this.wallKitConfig = wallKitConfig;
        this.notificationShower = notificationShower;
        this.analytics = analytics;
        this.clock = clock;
        this.appRepository = repository;
        this.featureFlags = featureFlags;

        // The recent-push names are stored as a JSON list under last_pushes, read and written
        // whole each time.
        lastPushes = new JsonListPref<>(preferenceStore, new Gson(), "last_pushes", String.class);
    }

    public Observable<App> getAppsToPush() {
        // Read on each call, so changing the flag affects the next request without rebuilding this
        // object.
        boolean removeClicked = featureFlags.contains("daily_remove_clicked_apps");
        // Read once, before anyone subscribes, so names recorded after this call are not filtered
        // by the returned Observable.
        List<String> list = lastPushes.getList();

        // first() ends with an error when no app passes, for example when the category is empty or
        // every loaded app was pushed recently.
        return removeClicked ?
                appRepository.loadApps(category).flatMapIterable(apps -> apps)
                        .filter(app -> !list.contains(app.getName()))
                        .first() :
                appRepository.loadApps(category).flatMapIterable(apps -> apps).first();
    }

    public void recordPush(String name) {
        // Cap on the list length, 5 unless the preferences supply another value.
        int size = featureFlags.getInt("push_cache_size", 5);

        List<String> list = lastPushes.getList();
        list.add(name);

        // Oldest entries go first: with a cap of 5, adding a sixth name drops the one at index 0,
        // and a lowered cap drops as many as it takes.
        while (list.size() > size)
            list.remove(0);

        lastPushes.setList(list);
    }

    public void pushNow() {
        pushNotification(false);
    }

    public void pushNotification(boolean forced) {
        showNotification(forced);
    }

    private void showNotification(boolean forced) {
        String title = wallKitConfig.getNotificationTitle();
        String text = wallKitConfig.getNotificationText();
        String imageUrl = wallKitConfig.getNotificationImage();
        int icon = wallKitConfig.getNotificationIcon();
        // Blocks the calling thread until the detail request emits its first value.
        DetailLayout layout = wallKitConfig.getDetailRequest().toBlocking().first();
        TimeOfTheDay timeOfDay = wallKitConfig.getTimeOfDay();

        AppDetailArgument argument = AppDetailArgument.ofPush(timeOfDay, layout);
        notificationShower.show(title, text, imageUrl, argument, icon);
        // The timing value is the minutes between the configured time of day and the clock's
        // current time of day.
        analytics.trackTiming("push", "notification", fileNameOf(imageUrl),
                timeOfDay.minutesUntil(clock.currentTimeOfDay()));

        logNotification(title, text, imageUrl, icon, layout, timeOfDay, argument);
    }

    private String fileNameOf(String imageUrl) {
        // For a URL ending in /img/c.png this yields c.png; a null or empty URL becomes default.
        return imageUrl == null || imageUrl.isEmpty() ? "default" : imageUrl.split("/")[imageUrl.split("/").length - 1];
    }

    private void logNotification(String title, String text, String imageUrl, int icon, DetailLayout layout, TimeOfTheDay timeOfDay, AppDetailArgument argument) {
        Log.d("DailyPushManager", "Notification: {\n\ttitle: " + title + "\n\ttext: " + text + "\n\timage: " + imageUrl + "\n\ticon: " + icon + "\n\tlayoyt: " + layout + "\n\ttime: " + timeOfDay.toString() + "\n\tapp: " + argument.getApp() + "\n}");
    }

}
