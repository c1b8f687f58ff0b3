package com.http.volley.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.http.volley.Network;
import com.http.volley.RequestQueue;

import java.io.File;

/**
 * Utility class for creating a {@link RequestQueue}.
 * Call {@link #newRequestQueue(Context)} to get one.
 */
public class Volley {

    /**
     * Creates a default instance of the worker pool and starts it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack An {@link HttpStack} to use for the network, or null for default.
     * @return A started {@link RequestQueue} instance.
     */
    @SuppressWarnings("deprecation")
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        Network network;
        if (stack == null) {
            // API 9 and later use HurlStack; older versions use HttpClientStack over
            // AndroidHttpClient.
            if (Build.VERSION.SDK_INT >= 9) {
                network = new BasicNetwork(new HurlStack());
            } else {
                // Defaults to "volley/0". A successful lookup replaces it with the package name
                // and versionCode, for example "com.example/12".
                String userAgent = "volley/0";
                try {
                    String packageName = context.getPackageName();
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + "/" + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }

                network = new BasicNetwork(
                        new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            // A stack supplied by the caller is wrapped in BasicNetwork unchanged.
            network = new BasicNetwork(stack);
        }

        return newRequestQueue(context, network);
    }

    private static RequestQueue newRequestQueue(Context context, Network network) {
        // The cache lives in a "volley" subdirectory of the app cache directory.
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        queue.a();

        return queue;
    }

    /**
     * Creates a default instance of the worker pool and starts it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        // The cast selects the HttpStack overload; null selects the default stack for the API
        // level.
        return newRequestQueue(context, (HttpStack) null);
    }
}
