/*
 * Opens HTTP connections with fixed timeouts, a language header and a browser-like User-Agent, and
 * reports whether the network can be used. The user agent is found once per process and kept in
 * static fields shared by all instances. It comes first from WebSettings, or from the hidden
 * WebSettingsClassic on older releases, then from a new WebView on the main thread, and otherwise
 * from the http.agent system property. Network availability is fixed at construction from the
 * granted permissions, or read live from ConnectivityManager when both permissions are present.
 */
package com.dallero.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class HttpConnector {

    /**
     * Stays null while every lookup fails, so each new instance tries again; fallbackUserAgent is
     * filled only by an attempt made off the main thread.
     */
    private static String userAgent;
    private static String fallbackUserAgent;

    /**
     * Has three states: false without INTERNET, true with INTERNET but without
     * ACCESS_NETWORK_STATE since the state can't be checked, and null when isNetworkAvailable must
     * ask the connectivity manager.
     */
    private Boolean hasNetworkAccess;
    private ConnectivityManager connectivityManager;


    public HttpConnector(Context context) {
        // The one-argument form always tries to fetch the user agent.
        this(context, true);
    }

    public HttpConnector(Context context, boolean fetchUserAgent) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // An empty string from the default lookup leads to the same WebView or property fallback
        // as null.
        if (fetchUserAgent && userAgent == null) {
            userAgent = getDefaultUserAgent(context);
            if (userAgent == null || userAgent.length() == 0) {
                // A WebView can only be created on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    userAgent = new WebView(context).getSettings().getUserAgentString();
                } else {
                    fallbackUserAgent = System.getProperty("http.agent");
                }
            }
        }
        checkPermissions(context);
    }

    private static String getDefaultUserAgent(Context context) {

        String defaultUserAgent = null;
        // Any failure on either branch is swallowed and yields null.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                defaultUserAgent = (String) WebSettings.class.getMethod("getDefaultUserAgent", Context.class).invoke(null, context);
            } else {
                // Older releases: read the agent from the hidden WebSettingsClassic
                Class<?> webSettingsClassicClass= Class.forName("android.webkit.WebSettingsClassic");
                Constructor<?> constructor = webSettingsClassicClass.getDeclaredConstructor(Context.class, Class.forName("android.webkit.WebViewClassic"));
                constructor.setAccessible(true);
                Method m = webSettingsClassicClass.getMethod("getUserAgentString");
                // The WebViewClassic argument is null; setAccessible above lets a non-public
                // constructor be called.
                defaultUserAgent  = (String) m.invoke(constructor.newInstance(context, null));
            }
        } catch (Throwable ignore) {
        }

        return defaultUserAgent;
    }

    public HttpURLConnection openConnection(String url) throws IOException {

        HttpURLConnection con = (HttpURLConnection) (new URL(url)).openConnection();
        // Both timeouts are 15000 ms, that is 15 seconds for the connect and for each read.
        con.setReadTimeout(15000);
        con.setConnectTimeout(15000);
        // When no primary agent was found, the http.agent value is used. The connection is
        // returned unconnected, so the caller makes the connection.
        con.setRequestProperty("User-Agent", getUserAgent());
        // Sends only the language code, for example "en" for an English locale, without the
        // country.
        con.setRequestProperty("Accept-Language", Locale.getDefault().getLanguage());

        return con;
    }
    
    private String getUserAgent(){
        // A non-empty primary agent always wins over the fallback.
        return (userAgent != null && userAgent.length() > 0) ? userAgent : fallbackUserAgent;
    }

    private void checkPermissions(Context context) {

        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_DENIED) {
            hasNetworkAccess = false;
        } else if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_DENIED) {
            hasNetworkAccess = true;
        } else {
            try {
                // On success hasNetworkAccess stays null, so isNetworkAvailable reads the network
                // state live.
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                hasNetworkAccess = false;
            }
        }
    }

    public boolean isNetworkAvailable() {

        boolean ret;
        if (hasNetworkAccess != null) {
            ret = hasNetworkAccess;
        } else {
            // Reads the active network again on each call.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            ret = activeNetwork != null && activeNetwork.isConnected();
        }
        return ret;
    }
}
