/*
 * Holds the ad, serve and profiling endpoints as public static non-final fields, which can be
 * reassigned at runtime. UrlBuilder joins host and path by plain concatenation, so paths keep
 * their leading slash.
 */
package com.dallero.ads;

public class ServerUrls {

    public static String adsHttpUrl = "http://ads.adnetwork.example";
    public static String adsHttpsUrl = "https://ads.adnetwork.example";

    public static String jsonServeUrl = "https://wall.adnetwork.example/serve/json/";
    public static String htmlServeUrl = "https://wall.adnetwork.example/serve/html/";

    public static String adPathPrefix = "/servead/sdk/android/";

    public static String profilingPath= "/api/v1/profiling/applications";

}
