/*
 * Alarm listener for the wakeful intent service. When asked to schedule, it first has its fields
 * filled through the app component. If a refresh is due it applies the app preferences, then
 * replaces the repeating alarm for the given PendingIntent using the configured time and rotation
 * interval. When the alarm fires, sendWakefulWork starts DailyPushWakefulService.
 */
package com.dallero.wallkit.core.pushscheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.ComponentLocator;
import com.dallero.wallkit.core.ChangeInterval;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.refresh.PreferenceRefreshTracker;
import com.dallero.wallkit.core.pushscheduler.refresh.RefreshTracker;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.TimeCalculator;

public class AppListener implements WakefulIntentService.AlarmListener {
    public static final String TAG = "AppListener";
    /**
     * Package-private so the members injector can set them; they are null until scheduleAlarms has
     * called the component.
     */
    WallkitSettings wallKitConfig;
    TimeCalculator clock;
    AppPreferences containerHolderManager;

    private static final boolean AUTO_PUSH_SCHEDULE = false;

    @Override
    public void scheduleAlarms(AlarmManager mgr, PendingIntent pi, Context context) {
        // The component fills this listener's fields, then the alarm is set at the configured time
        // of day, which TimeOfTheDay writes as hours * 100 + minutes.
        AppComponent component = (AppComponent) ComponentLocator.getComponent(context);
        component.registerAppListener(this);
        scheduleWithConfig(mgr, pi, context, Integer.valueOf(wallKitConfig.getTimeOfDay().toString()));
    }

    private void scheduleWithConfig(AlarmManager mgr, PendingIntent pi, Context context, Integer timeOfTheDay) {
        ChangeInterval interval = wallKitConfig.getRotation();
        RefreshTracker tracker = PreferenceRefreshTracker.create(context);
        scheduleAtTime(mgr, pi, timeOfTheDay, interval, tracker);
    }

    // timeOfTheDay is encoded as hours * 100 + minutes
    private void scheduleAtTime(AlarmManager mgr, PendingIntent pi, Integer timeOfTheDay, ChangeInterval interval, RefreshTracker refreshTracker) {
        Log.d(TAG, "Push scheduled");
        // A due refresh is applied and then marked, so a later schedule call applies nothing until
        // the tracker reports due again.
        if (interval != ChangeInterval.OFF && refreshTracker.isRefreshDue()) {
            containerHolderManager.apply();
            refreshTracker.markRefreshed();
            Log.d(TAG,"TAG Manager: refresh()");
        }

        // Cancelling first leaves one repeating alarm for this PendingIntent, and none with OFF.
        mgr.cancel(pi);
        if (interval == ChangeInterval.OFF)
            return;
        long firstSchedule;
        // For a stored time of 930 this gives hour 9 and minute 30. DAILY asks for the next 9:30,
        // while any other interval asks the weekday variant with 7.
        if (interval == com.dallero.wallkit.core.ChangeInterval.DAILY)
            firstSchedule = clock.nextOccurrence(timeOfTheDay / 100, timeOfTheDay % 100);
        else
            firstSchedule = clock.nextWeekdayOccurrence(timeOfTheDay / 100, timeOfTheDay % 100, 7);
        // The period is getInterval() days, so a value of 7 repeats every seven days. RTC alarms
        // do not wake a sleeping device.
        mgr.setInexactRepeating(AlarmManager.RTC,
                firstSchedule,
                interval.getInterval() * AlarmManager.INTERVAL_DAY, pi);
    }

    @Override
    public void sendWakefulWork(Context context) {
        WakefulIntentService.sendWakefulWork(context, DailyPushWakefulService.class);
    }

    @Override
    public long getMaxAge() {
        // Thirty minutes, half of AlarmManager's hour interval.
        return AlarmManager.INTERVAL_HOUR / 2;
    }

}
