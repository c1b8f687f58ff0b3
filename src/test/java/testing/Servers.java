/*
 * Keeps one StandInServer in a static field for the JVM's lifetime; each standIn call resets its
 * hits and rewrites the static ads, analytics event and consent URL fields to point at it.
 */
package testing;

import com.dallero.ads.ServerUrls;
import com.dallero.advertiser.sdk.Analytics;
import com.dallero.consent.iubenda.IubendaApi;

import java.io.IOException;
import java.net.ServerSocket;

import standin.server.StandInServer;

/**
 * The stand-in server, started once and kept up, so that work a test leaves behind (such as an
 * event that is retried) still reaches it; each test starts with no hits and the app pointed at it.
 */
public final class Servers {
    private static StandInServer server;

    public static synchronized StandInServer standIn() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        server.clearHits();
        ServerUrls.adsHttpsUrl = server.baseUrl();
        Analytics.eventUrl = server.baseUrl() + "/event";
        IubendaApi.consentUrl = server.baseUrl() + "/consent";
        return server;
    }

    /** A URL on 127.0.0.1 where nothing listens. */
    public static String closedUrl() throws IOException {
        // Port 0 lets the system pick a free port; the socket closes as the try block ends, so
        // nothing listens there afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }
}
