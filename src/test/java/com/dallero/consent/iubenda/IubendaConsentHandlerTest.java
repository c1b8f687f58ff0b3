/*
 * Robolectric tests for IubendaConsentHandler. The advertising id comes from a shadow, a fresh
 * StandInServer starts before each test, and requestConsent idles the main looper until the
 * handler's callback has recorded a result.
 */
package com.dallero.consent.iubenda;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dallero.resources.util.SubjectIdHelper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.Servers;

/**
 * Play services' AdvertisingIdClient can be shadowed only once its package is instrumented, hence
 * instrumentedPackages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IubendaConsentHandlerTest.ShadowAdvertisingIdClient.class,
        instrumentedPackages = "com.google.android.gms.ads.identifier")
public class IubendaConsentHandlerTest {
    /** Play services' answer: this device's advertising id. */
    @Implements(AdvertisingIdClient.class)
    public static class ShadowAdvertisingIdClient {
        @Implementation
        public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            // The false argument is the limit-ad-tracking flag, so ad tracking is reported as not
            // limited.
            return new AdvertisingIdClient.Info("gaid-1", false);
        }
    }

    private StandInServer server;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = Servers.standIn();
    }

    private boolean requestConsent() {
        // results::add collects each callback result; only the first is returned.
        IubendaConsentHandler.create(RuntimeEnvironment.getApplication()).requestConsent(true, results::add);
        MainLooper.idleUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void agreedConsentIsPostedWithItsSubjectAndApiKey() throws Exception {
        assertEquals(true, requestConsent());

        // The first /consent hit carries the api key as a header and a JSON body.
        StandInServer.Hit posted = server.hits("/consent").get(0);
        assertEquals("test-iubenda-key", posted.headers.get("apikey"));
        JSONObject body = new JSONObject(posted.body);
        // The expected subject id is derived by SubjectIdHelper from the shadow's gaid-1 rather
        // than written as a fixed string.
        assertEquals(SubjectIdHelper.getSubjectId("gaid-1"), body.getJSONObject("subject").getString("id"));
        assertEquals(true, body.getJSONObject("preferences").getBoolean("privacy_policy"));
    }

    @Test
    public void failingEndpointReportsFalse() throws Exception {
        // consentUrl is static, so this points every later consent request at Servers.closedUrl()
        // too.
        IubendaApi.consentUrl = Servers.closedUrl() + "/consent";
        // A failed post reports false to the callback instead of throwing.
        assertEquals(false, requestConsent());
    }
}
