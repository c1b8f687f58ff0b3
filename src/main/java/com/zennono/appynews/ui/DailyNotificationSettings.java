/*
 * Answers the WallkitSettings questions from two sources. Remote config supplies the texts, push
 * time, refresh hours and layout choices; a local PrefStore holds the push rotation. The
 * Observable methods all start from remoteConfig.async() and map the loaded config to an answer,
 * so they emit only after config has loaded.
 */
package com.zennono.appynews.ui;

import com.dallero.wallkit.core.ChangeInterval;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.TimeOfTheDay;
import com.zennono.appynews.R;

import rx.Observable;

/**
 * The daily push settings. Texts come from remote config under their string resource's name, with
 * the resource as the default; the push interval chosen in Settings is stored locally.
 */
public class DailyNotificationSettings implements WallkitSettings {
    /**
     * Key in the local PrefStore, read by getRotation and written by setRotation.
     */
    private static final String ROTATION = "push_rotation";

    private final AppPreferences remoteConfig;
    private final PrefStore prefs;

    public DailyNotificationSettings(AppPreferences remoteConfig, PrefStore prefs) {
        this.remoteConfig = remoteConfig;
        this.prefs = prefs;
    }

    @Override
    public String getNotificationTitle() {
        return remoteConfig.getFormatted(R.string.daily_notification_title);
    }

    @Override
    public String getNotificationText() {
        return remoteConfig.getFormatted(R.string.daily_notification_text);
    }

    /**
     * The banner picture of a notification without an app; empty for none.
     */
    @Override
    public String getNotificationImage() {
        return remoteConfig.getString("daily_notification_image", "");
    }

    /**
     * The notification's small icon.
     */
    @Override
    public int getNotificationIcon() {
        return R.drawable.icona_push;
    }

    @Override
    public String getDailyTitle() {
        return remoteConfig.getFormatted(R.string.daily_title);
    }

    @Override
    public String getInstallCallToAction() {
        return remoteConfig.getFormatted(R.string.install_call_to_action);
    }

    @Override
    public String getOpenAppTitle() {
        return remoteConfig.getFormatted(R.string.open_app_title);
    }

    /**
     * The time of day of the daily push, as hours * 100 + minutes; 10:00 by default.
     */
    @Override
    public TimeOfTheDay getTimeOfDay() {
        // Example: 1830 gives TimeOfTheDay(18, 30). The number is split as given, with no range
        // check.
        int time = remoteConfig.getInt("daily_push_time", 1000);
        return new TimeOfTheDay(time / 100, time % 100);
    }

    @Override
    public int getListRefreshHours() {
        // Hours between list refreshes: 6 unless remote config holds another value.
        return remoteConfig.getInt("list_refresh_hours", 6);
    }

    @Override
    public Observable<DetailLayout> getDetailRequest() {
        // The stored string must name a DetailLayout constant exactly; otherwise valueOf throws
        // inside map and the Observable ends with that error.
        return remoteConfig.async()
                .map(config -> DetailLayout.valueOf(config.getString("daily_layout", DetailLayout.LAYOUT_1.name())));
    }

    @Override
    public Observable<TutorialLayout> getTutorialRequest() {
        // Same rule as getDetailRequest: an unknown name reaches subscribers as an error.
        return remoteConfig.async()
                .map(config -> TutorialLayout.valueOf(config.getString("tutorial_layout", TutorialLayout.LAYOUT_1.name())));
    }

    /**
     * Emits once remote config is loaded, so that lists load with its values.
     */
    @Override
    public Observable<Void> getRefreshRequest() {
        // Each loaded config becomes a null item, so subscribers receive only the timing.
        return remoteConfig.async().map(config -> null);
    }

    @Override
    public ChangeInterval getRotation() {
        // A stored name that is not a ChangeInterval constant makes valueOf throw
        // IllegalArgumentException.
        return ChangeInterval.valueOf(prefs.getString(ROTATION, ChangeInterval.DAILY.name()));
    }

    @Override
    public void setRotation(ChangeInterval value) {
        // Stores the enum's name, the form getRotation reads back; a null value throws
        // NullPointerException.
        prefs.putString(ROTATION, value.name());
    }
}
