/*
 * Robolectric tests for event tracking, install-referrer callbacks and retries. Each test drives
 * the SDK against a local StandInServer from Servers.standIn() and reads back the hits it
 * recorded, idling the main looper until a condition holds. Analytics.eventUrl is a static field,
 * so a value set in one test stays for the rest of the run.
 */
package com.dallero.advertiser.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;

import com.dallero.advertiser.sdk.internal.CallbackRetryer;
import com.dallero.advertiser.sdk.internal.Logger;

import java.net.ServerSocket;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class AdvertiserTest {
    private StandInServer server;
    private final Application application = RuntimeEnvironment.getApplication();

    /** Another test's events may still arrive late, so this one's is looked for among them. */
    private Map<String, String> installEvent() {
        // Returns null while no matching hit exists, which keeps idleUntil looping.
        return server.hits("/event").stream().map(hit -> hit.query)
                .filter(query -> "Install App".equals(query.get("event"))).findFirst().orElse(null);
    }

    @Test
    public void eventReachesTheEndpointWithItsParameters() throws Exception {
        server = Servers.standIn();
        Analytics.getInstance(application).track("Install App");
        // Tracking needs the looper to run before the hit arrives, so the test waits here instead
        // of reading at once.
        MainLooper.idleUntil(() -> installEvent() != null);

        Map<String, String> query = installEvent();
        assertEquals("test-instal-key", query.get("api_key"));
        assertEquals("com.zennono.appynews", query.get("appid"));
        assertEquals("35", query.get("os_version"));
        // A missing anid makes get return null and isEmpty throw, so this fails both when the
        // parameter is absent and when it is empty.
        assertFalse(query.get("anid").isEmpty());
    }

    @Test
    public void installReferrerCallsTheCallbackUrlWithTheIdsAppended() throws Exception {
        server = Servers.standIn();
        // A known ANDROID_ID lets the deviceid parameter be checked exactly.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "android-2");
        String callbackUrl = server.baseUrl() + "/callback?click=9";
        Intent broadcast = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=store&callback_url=" + URLEncoder.encode(callbackUrl, "UTF-8"));
        application.sendBroadcast(broadcast);
        // Idling the main looper runs the broadcast receiver, which must have started
        // CampaignService.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(CampaignService.class.getName(), started.getComponent().getClassName());
        // Runs the started intent through the service directly on the test thread, which sends the
        // callback.
        Robolectric.buildIntentService(CampaignService.class, started).create().handleIntent();

        // click=9 from the original URL survives, and the ids are appended beside it.
        Map<String, String> query = server.hits("/callback").get(0).query;
        assertEquals("9", query.get("click"));
        assertEquals("android-2", query.get("deviceid"));
        assertEquals("35", query.get("osid"));
        assertEquals("test-instal-key", query.get("apikey"));
        assertEquals("acmesdk", query.get("track_system"));
        assertFalse(query.get("analyticid").isEmpty());

        // Sent straight to the service, skipping the broadcast; 100% is not valid
        // percent-encoding, so decoding the referrer fails.
        Intent malformed = new Intent(application, CampaignService.class).setAction("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "callback_url=100%");
        Robolectric.buildIntentService(CampaignService.class, malformed).create().handleIntent();
        // Still one hit: the malformed referrer made no callback, and handleIntent returned
        // without throwing.
        assertEquals(1, server.hits("/callback").size());
    }

    @Test
    public void anEventWaitingToBeRetriedHoldsUpNoOtherTask() throws Exception {
        server = Servers.standIn();
        Analytics.eventUrl = Servers.closedUrl() + "/event";
        Analytics.getInstance(application).track("Open");
        CountDownLatch ran = new CountDownLatch(1);
        // AsyncTask.execute uses one serial executor, so if the pending event held that executor,
        // this task would never run and the latch would never count down.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                ran.countDown();
                return null;
            }
        }.execute();
        // A false result from await after five seconds fails the test.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void eventIsSentAgainAfterAFailedAttempt() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system; the socket is closed at once, so the
        // first attempt finds nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The two-argument warn starts the server on that port when the retryer reports a failure;
        // the other log methods do nothing.
        Logger startServerOnFailure = new Logger() {
            @Override
            public void warn(String msg, Throwable e) {
                try {
                    server = StandInServer.start(port);
                } catch (Exception failure) {
                    throw new AssertionError(failure);
                }
            }

            @Override
            public void debug(String msg) {
            }

            @Override
            public void info(String msg) {
            }

            @Override
            public void warn(String msg) {
            }

            @Override
            public void error(String msg) {
            }

            @Override
            public void error(String msg, Throwable e) {
            }
        };
        int attempt = new CallbackRetryer(startServerOnFailure, 3, 100, 1)
                .invoke("http://127.0.0.1:" + port + "/event?event=Open");
        // 2 means the first attempt failed and the second reached the server that the logger
        // started.
        assertEquals(2, attempt);
        assertTrue(server.hits("/event").get(0).query.containsValue("Open"));
        // The server started inside the logger is stopped here, since it was never stored before
        // this test.
        server.stop();
    }
}
