/*
 * Checks two app-level rules using objects from the app component. The tutorial pairs the single
 * loaded app with the layout it was started with, and it raises its error flag when the ad server
 * can't be reached. Choosing weekly pushes schedules a repeating alarm on a fixed weekday and
 * hour.
 */
package com.dallero.wallkit.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.dallero.ads.ServerUrls;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.core.tutorial.TutorialViewModel;
import com.zennono.appynews.WallKitApp;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.ScreenHost;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = Servers.standIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void tutorialPairsTheSingleAppWithItsLayoutAndIsDismissedOnError() throws Exception {
        TutorialViewModel tutorial = WallKitApp.getAppComponent(application).getTutorialController();
        // LAYOUT_2 is the start argument, and the model keeps that layout next to the loaded app.
        ScreenHost.start(tutorial, TutorialLayout.LAYOUT_2, activity);
        MainLooper.idleUntil(() -> tutorial.getModel().getApp().get() != null);
        assertEquals("Daily Digest", tutorial.getModel().getApp().get().getTitle());
        assertEquals(TutorialLayout.LAYOUT_2, tutorial.getModel().getLayout());

        // Repointing the static ad URL at a closed port makes the second tutorial's load fail; the
        // test passes only once modelError turns true.
        ServerUrls.adsHttpsUrl = Servers.closedUrl();
        TutorialViewModel offline = WallKitApp.getAppComponent(application).getTutorialController();
        ScreenHost.start(offline, TutorialLayout.LAYOUT_1, activity);
        MainLooper.idleUntil(() -> offline.getModelError().get());
    }

    @Test
    public void appListenerSchedulesWeeklyAlarmsOnTheConfiguredDay() {
        AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        Calendar at = Calendar.getInstance();
        WallKitApp.getAppComponent(application).getSettings().onPushStatusSelected("WEEKLY");
        ShadowAlarmManager.ScheduledAlarm weekly = shadowOf(alarms).getNextScheduledAlarm();
        // The weekly choice gives a 7-day interval whose first trigger, read through a Calendar in
        // the default time zone, falls on a Saturday at hour 10.
        assertEquals(7 * AlarmManager.INTERVAL_DAY, weekly.getIntervalMs());
        at.setTimeInMillis(weekly.getTriggerAtMs());
        assertEquals(Calendar.SATURDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
    }
}
