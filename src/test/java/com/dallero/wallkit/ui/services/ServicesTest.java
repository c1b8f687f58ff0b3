/*
 * Covers the small service wrappers: a string preference over PreferencesStore, remote config
 * backed by a raw default container, screen and event hits through AnalyticsTracker, image
 * fetching with GlideImageLoader, and alarm registration through AlarmScheduler. Each test builds
 * its object directly on the application. It then reads the effect back from Android or library
 * state, such as shared preferences, the tracker's sent hits or the shadow alarm manager.
 */
package com.dallero.wallkit.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.commonsware.cwac.wakeful.AlarmReceiver;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.dallero.wallkit.model.prefs.StringPref;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.zennono.appynews.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void preferenceReadsBackAndRemovalClearsIt() {
        PreferencesStore store = new PreferencesStore(PreferenceManager.getDefaultSharedPreferences(application));
        StringPref lastClicked = new StringPref(store, "last_clicked_app", "none");
        lastClicked.setValue("com.example.a");
        // A second StringPref on the same store and key reads what the first wrote, so the value
        // lives in the store and not in the wrapper.
        assertEquals("com.example.a", new StringPref(store, "last_clicked_app", "none").getValue());
        // After clear, the default given to the constructor is returned.
        lastClicked.clear();
        assertEquals("none", lastClicked.getValue());
    }

    @Test
    @Config(qualifiers = "it")
    public void remoteConfigAnswersFromTheDefaultContainerOnceLoaded() {
        RemoteConfig config = new RemoteConfig(application, new AnalyticsTracker(application, true, 0),
                "GTM-XXXXXXX", R.raw.tag_config_default, false);
        // Under the Italian locale, getFormatted returns the English text before load and the
        // Italian value after it, so once loaded the container answers instead of the resource.
        assertEquals("Discover new apps every day", config.getFormatted(R.string.tutorial_1));

        List<String> early = new ArrayList<>();
        config.load();
        // The async getter waits for the load: nothing is emitted right after subscribing, and the
        // value comes once the looper has run.
        config.getStringAsync("tutorial_2", "none").subscribe(early::add);
        assertTrue(early.isEmpty());
        MainLooper.idleUntil(() -> !early.isEmpty());
        assertEquals("Keep the apps you like in your bookmarks", early.get(0));

        assertEquals("Ogni giorno una nuova selezione di app", config.getFormatted(R.string.tutorial_1));
        assertTrue(config.contains("daily_remove_clicked_apps"));
        // push_cache_size is read from the container as 5, overriding the default of 3 passed in;
        // a key that isn't there gives back its default.
        assertEquals(5, config.getInt("push_cache_size", 3));
        assertEquals("fallback", config.getString("no_such_key", "fallback"));
    }

    @Test
    public void screenViewAndEventReachTheTracker() {
        AnalyticsTracker tracker = new AnalyticsTracker(application, false, R.xml.global_tracker);
        tracker.trackScreen("Home");
        tracker.trackEventWithLabel("Bookmark", "Add", "com.example.a");

        List<Map<String, String>> hits = GoogleAnalytics.getInstance(application)
                .newTracker(R.xml.global_tracker).getSentHits();
        // The last two sent hits are the screen view and then the event, in call order, keyed by
        // the library's hit parameter names.
        Map<String, String> screenView = hits.get(hits.size() - 2);
        Map<String, String> event = hits.get(hits.size() - 1);
        assertEquals("screenview", screenView.get("&t"));
        assertEquals("Home", screenView.get("&cd"));
        assertEquals("Bookmark", event.get("&ec"));
        assertEquals("Add", event.get("&ea"));
        assertEquals("com.example.a", event.get("&el"));
    }

    @Test
    public void imageFromTheServerLoadsIntoABitmap() throws Exception {
        StandInServer server = Servers.standIn();
        GlideImageLoader loader = new GlideImageLoader(application);
        Bitmap[] loaded = new Bitmap[1];
        // load blocks, so it runs on a worker thread while the main looper is pumped until that
        // thread ends; the served image is 32 pixels wide.
        Thread worker = new Thread(() -> loaded[0] = loader.load(server.baseUrl() + "/img/e53935.png"));
        worker.start();
        MainLooper.idleUntil(() -> !worker.isAlive());
        assertNotNull(loaded[0]);
        assertEquals(32, loaded[0].getWidth());
        // An empty URL yields null rather than an exception.
        assertNull(loader.load(""));
    }

    @Test
    public void alarmRegistrySchedulesThroughAlarmManager() {
        new AlarmScheduler(application).registerAlarmListener(new WakefulIntentService.AlarmListener() {
            @Override
            public void scheduleAlarms(AlarmManager manager, PendingIntent pendingIntent, Context context) {
                // The listener schedules with the manager and PendingIntent it is handed; the
                // checks below show that intent targets AlarmReceiver with a daily interval.
                manager.setInexactRepeating(AlarmManager.RTC, 1000L, AlarmManager.INTERVAL_DAY, pendingIntent);
            }

            @Override
            public void sendWakefulWork(Context context) {
            }

            @Override
            public long getMaxAge() {
                return 0;
            }
        });
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) application
                .getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
