/*
 * Sends named events as query URLs to a fixed tracking endpoint. getInstance builds a single
 * process-wide instance from the application context. track assembles the query from the manifest
 * API key, the OS level, the package name and the stored install id. It then hands the URL to an
 * AnalyticsTask, which calls the retrying invoker off the caller's thread.
 */
package com.dallero.advertiser.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.dallero.advertiser.sdk.internal.CallbackRetryer;
import com.dallero.advertiser.sdk.internal.LogcatLogger;
import com.dallero.advertiser.sdk.internal.Logger;
import com.dallero.advertiser.sdk.internal.MetaDataReader;

public class Analytics {
    /** Where events are sent; the query follows. */
    public static String eventUrl = "https://ads.acme.example/api/analytics/v01/trkevent/acmesdk/";

    private static Analytics instance;
    private static Lock lock = new ReentrantLock();
    /**
     * Package-visible so AnalyticsTask can reach it.
     */
    CallbackRetryer urlInvoker;
    private AnalyticIdStore analyticIdStore;
    private String apiKey;
    private final String appId;

    /**
     * Private; instances come only from getInstance.
     */
    private Analytics(Context context) {
        Logger logger = LogcatLogger.create(context, Analytics.class.getName(), null);
        analyticIdStore = new AnalyticIdStore(context);
        urlInvoker = new CallbackRetryer(logger);
        apiKey = MetaDataReader.getApiKey(context, logger);
        appId = context.getPackageName();
    }

    public static Analytics getInstance(Context context) {
        // The check is repeated inside the lock, so two threads arriving together build only one
        // instance.
        if (instance == null) {
            lock.lock();
            try {
                if (instance == null) {
                    // The application context keeps the singleton from holding the caller's
                    // activity or service.
                    instance = new Analytics(context.getApplicationContext());
                }
            } finally {
                lock.unlock();
            }
        }
        return instance;
    }

    public void track(String event) {
        // Only the event is URL-encoded; the api key and package name are appended as they are.
        // For example, "app open" becomes "app+open". The install id is read, or created and
        // committed, on the calling thread before the task starts.
        String url = eventUrl + "?"
                + "api_key=" + apiKey
                + "&os_version=" + Build.VERSION.SDK_INT
                + "&appid=" + appId
                + "&anid=" + analyticIdStore.getOrCreateAnalyticId()
                + "&event=" + encodeEvent(event);
        // The retries sleep for minutes, so the task runs beside the app's other tasks.
        new AnalyticsTask(this, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private String encodeEvent(String event) {
        try {
            // If UTF-8 were rejected, the event would be sent unencoded; every Java platform must
            // support UTF-8, so the catch is not expected to run.
            event = URLEncoder.encode(event, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
        }
        return event;
    }
}
