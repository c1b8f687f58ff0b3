/*
 * Covers settings, the tutorial, the daily push and install reporting against the test server. The
 * interval radios are stored and reschedule an AlarmManager alarm, and the tutorial opens only on
 * the first start. The daily alarm's broadcast leads through a service to a notification that
 * opens the pushed detail. Package-added broadcasts lead through AppEventService to reports and
 * events. Robolectric only records started services, so each test takes the recorded intent and
 * runs the service by hand with buildIntentService.
 */
package com.zennono.appynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.gms.analytics.GoogleAnalytics;

import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.AppDetailSource;
import com.dallero.wallkit.core.pushscheduler.DailyPushWakefulService;
import com.dallero.wallkit.core.applistener.AppEventService;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.dallero.wallkit.ui.services.PreferencesStore;
import com.zennono.appynews.ui.settings.SettingsActivity;
import com.zennono.appynews.ui.tutorial.TutorialActivity;

import java.time.Duration;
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
import testing.Screens;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTutorialPushTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Servers.standIn();
    }

    private MainActivity launchMain() {
        return ScreenHost.launch(MainActivity.class, null);
    }

    private Intent settingsFromTheDrawer() {
        MainActivity main = launchMain();
        ((ViewGroup) main.findViewById(R.id.nav_view_layout)).getChildAt(1).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void settingsShowAndStoreTheChosenIntervalAndOpenThePrivacyPage() {
        Intent opened = settingsFromTheDrawer();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

        SettingsActivity settings = ScreenHost.launch(SettingsActivity.class, opened);
        RadioGroup intervals = (RadioGroup) settings.findViewById(R.id.radio_on).getParent();
        // The interval defaults to "on"; the weekly choice must still be checked in a new
        // activity, so it is stored rather than held by the activity.
        assertEquals(R.id.radio_on, intervals.getCheckedRadioButtonId());
        settings.findViewById(R.id.radio_weekly).performClick();

        SettingsActivity reopened = ScreenHost.launch(SettingsActivity.class, opened);
        RadioGroup stored = (RadioGroup) reopened.findViewById(R.id.radio_on).getParent();
        assertEquals(R.id.radio_weekly, stored.getCheckedRadioButtonId());
        assertTrue(Screens.visibleTexts(reopened.getWindow().getDecorView()).contains("Version 1.0"));

        ViewGroup sections = (ViewGroup) reopened.findViewById(R.id.notifications_container).getParent();
        // The third child of the sections' parent opens the privacy page.
        sections.getChildAt(2).performClick();
        Intent privacy = shadowOf(reopened).getNextStartedActivity();
        assertEquals(Uri.parse("http://news-app.example/privacy.html"), privacy.getData());
    }

    @Test
    public void theChosenIntervalReschedulesThePushAndOffCancelsItAlsoAfterABoot() {
        SettingsActivity settings = ScreenHost.launch(SettingsActivity.class, settingsFromTheDrawer());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        settings.findViewById(R.id.radio_weekly).performClick();
        // Weekly leaves exactly one alarm, repeating every seven days.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(7 * AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());

        // Off removes the alarm, and a boot-completed broadcast handled afterwards must not add it
        // back.
        settings.findViewById(R.id.radio_off).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void tutorialOpensOnTheFirstStartOnlyAndItsInstallOpensTheStore() {
        // The first launch starts the tutorial and the second starts nothing, so the first-start
        // state persists between launches.
        Intent tutorial = shadowOf(launchMain()).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertNull(shadowOf(launchMain()).getNextStartedActivity());

        TutorialActivity activity = ScreenHost.launch(TutorialActivity.class, tutorial);
        MainLooper.idleUntil(() -> Screens.visibleTexts(activity.getWindow().getDecorView()).contains("Daily Digest"));
        ViewGroup stepTwo = (ViewGroup) activity.findViewById(R.id.step_2_phone).getParent();
        // Step two's second child is its install control, which opens the store link.
        stepTwo.getChildAt(1).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(server.baseUrl() + "/click/com.example.dailydigest", store.getDataString());

        activity.findViewById(R.id.skip).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDailyAlarmPostsANotificationThatOpensThePushedDetail() {
        launchMain();
        AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // Launching MainActivity schedules the push alarm at 10 o'clock local time, repeating
        // daily.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Fires the alarm by broadcasting the intent saved in its PendingIntent; the receiver
        // starts DailyPushWakefulService, which is then run here by hand.
        application.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent work = shadowOf(application).getNextStartedService();
        assertEquals(DailyPushWakefulService.class.getName(), work.getComponent().getClassName());
        Robolectric.buildIntentService(DailyPushWakefulService.class, work).create().handleIntent();

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 1 and carries a picture as well as title and text.
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Your app of the day", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new app is waiting for you", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(posted.extras.containsKey(Notification.EXTRA_PICTURE));

        // The tap intent opens the detail activity with a PUSH source, and that detail must load
        // and show its app.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SingleFragmentActivity.class.getName(), tap.getComponent().getClassName());
        AppDetailArgument argument = tap.getParcelableExtra("argument");
        assertEquals(AppDetailSource.PUSH, argument.getSource());
        Activity detail = ScreenHost.launch(SingleFragmentActivity.class, tap);
        MainLooper.idleUntil(() -> Screens.visibleTexts(detail.getWindow().getDecorView()).contains("Sky Notes"));
    }

    private void install(String packageName) throws Exception {
        install(packageName, false);
    }

    private void install(String packageName, boolean replacing) throws Exception {
        // Robolectric drops the data scheme of manifest filters, so the manifest's receiver is resolved and called
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName))
                .putExtra(Intent.EXTRA_REPLACING, replacing);
        // The first matching receiver is instantiated through its no-argument constructor; it must
        // start AppEventService for every install, which is then run.
        String receiver = application.getPackageManager().queryBroadcastReceivers(added, 0).get(0).activityInfo.name;
        ((BroadcastReceiver) Class.forName(receiver).getDeclaredConstructor().newInstance()).onReceive(application, added);
        Intent service = shadowOf(application).getNextStartedService();
        assertEquals(AppEventService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(AppEventService.class, service).create().handleIntent();
    }

    private long installEventsSent() {
        // Counts event hits to the server that name "Install App".
        return server.hits("/event").stream().filter(hit -> "Install App".equals(hit.query.get("event"))).count();
    }

    /** The reports under the app's campaign id: the main screen's resume reports another id. */
    private long installReports() {
        // Each report is one hit whose JSON body holds that app id.
        return server.hits("/api/v1/profiling/applications").stream()
                .filter(hit -> hit.body.contains("\"appid\":\"506\"")).count();
    }

    private long installEventsTracked() {
        // Counts the tracker's sent hits whose event category (&ec) is "Install App".
        return GoogleAnalytics.getInstance(application).newTracker(R.xml.global_tracker).getSentHits().stream()
                .filter((Map<String, String> hit) -> "Install App".equals(hit.get("&ec"))).count();
    }

    @Test
    public void installsReportTheInstalledAppsAndTheLastClickedOneItsEventsOnce() throws Exception {
        // Read before any install so only this test's tracked events are compared.
        long tracked = installEventsTracked();
        LastClickedAppStore lastClicked = new LastClickedAppStore(new PreferencesStore(PreferenceManager.getDefaultSharedPreferences(application)));
        lastClicked.setLastClicked("com.example.scanit");
        // Installing the last-clicked app sends one install event and one report.
        install("com.example.scanit");
        MainLooper.idleUntil(() -> installEventsSent() == 1 && installReports() == 1);
        // The repeat install and another app each add a report, three in all, but no further
        // event.
        install("com.example.scanit");
        install("com.example.other");
        MainLooper.idleUntil(() -> installReports() == 3);
        // The app's own package and a replacing install of the new last-clicked app add neither a
        // report nor an event, so after a second of idling the counts stay at 3 reports, 1 event
        // and 1 more tracked hit.
        install("com.zennono.appynews");
        lastClicked.setLastClicked("com.example.other");
        install("com.example.other", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, installReports());
        assertEquals(1, installEventsSent());
        assertEquals(tracked + 1, installEventsTracked());
    }
}
