package com.dallero.wallkit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.dallero.ads.ServerUrls;
import com.dallero.advertiser.sdk.Analytics;
import com.dallero.wallkit.core.applistener.AppEventService;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.core.pushscheduler.AppListener;
import com.dallero.wallkit.core.settings.SettingsViewModel;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.core.tutorial.TutorialViewModel;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.ui.services.AlarmScheduler;
import com.dallero.wallkit.ui.services.PreferencesStore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.zennono.appynews.R;
import com.zennono.appynews.WallKitApp;

import java.util.Calendar;
import java.util.Map;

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
        tutorial.init(TutorialLayout.LAYOUT_2, null);
        ScreenHost.attach(tutorial, activity);
        tutorial.onStart();
        MainLooper.idleUntil(() -> tutorial.getModel().getApp().get() != null);
        assertEquals("Daily Digest", ((App) tutorial.getModel().getApp().get()).getDescription());
        assertEquals(TutorialLayout.LAYOUT_2, tutorial.getModel().getLayout());

        ServerUrls.adsHttpsUrl = Servers.closedUrl();
        TutorialViewModel offline = WallKitApp.getAppComponent(application).getTutorialController();
        offline.init(TutorialLayout.LAYOUT_1, null);
        ScreenHost.attach(offline, activity);
        offline.onStart();
        MainLooper.idleUntil(() -> offline.getModelRefreshing().get());
    }

    @Test
    public void settingsStoreTheChosenPushInterval() {
        SettingsViewModel settings = WallKitApp.getAppComponent(application).getSettings();
        settings.init(null, null);
        ScreenHost.attach(settings, activity);
        settings.onStart();
        assertEquals("DAILY", settings.getModel().getPushStatus().getValue());

        settings.getModel().getPushStatus().setValue("WEEKLY");
        SettingsViewModel reopened = WallKitApp.getAppComponent(application).getSettings();
        reopened.init(null, null);
        ScreenHost.attach(reopened, activity);
        reopened.onStart();
        assertEquals("WEEKLY", reopened.getModel().getPushStatus().getValue());
    }

    @Test
    public void appListenerSchedulesDailyAndWeeklyAlarmsAtTheConfiguredTime() {
        AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        new AlarmScheduler(application).registerAlarmListener(new AppListener());
        ShadowAlarmManager.ScheduledAlarm daily = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        WallKitApp.getAppComponent(application).getSettings().onPushStatusSelected("WEEKLY");
        new AlarmScheduler(application).registerAlarmListener(new AppListener());
        ShadowAlarmManager.ScheduledAlarm weekly = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(7 * AlarmManager.INTERVAL_DAY, weekly.getIntervalMs());
        at.setTimeInMillis(weekly.getTriggerAtMs());
        assertEquals(Calendar.SATURDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
    }

    private void install(String packageName) {
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName));
        Robolectric.buildIntentService(AppEventService.class, added).create().handleIntent();
    }

    @Test
    public void installOfTheLastClickedAppIsTrackedOnceAndTheAppsOwnPackageIgnored() {
        new LastClickedAppStore(new PreferencesStore(PreferenceManager.getDefaultSharedPreferences(application)))
                .setLastClicked("com.example.calmcards");
        install("com.zennono.appynews");
        install("com.example.calmcards");
        install("com.example.calmcards");

        MainLooper.idleUntil(() -> server.hits("/api/v1/profiling/applications").size() == 2
                && server.hits("/event").size() == 1);
        assertEquals(1, server.hits("/event").size());
        assertEquals("Install App", server.hits("/event").get(0).query.get("event"));
        long installEvents = GoogleAnalytics.getInstance(application).newTracker(R.xml.global_tracker).getSentHits()
                .stream().filter((Map<String, String> hit) -> "Install App".equals(hit.get("&ec"))).count();
        assertEquals(1, installEvents);
        assertTrue(server.hits("/api/v1/profiling/applications").get(0).body.contains("\"appid\":\"506\""));
    }
}
