/*
 * Resolves an identifier for the device and the app's version code, for use in the install
 * callback. getIdType and getAdvertisingId both run fetchAdvertisingInfo first. That method asks
 * Play Services through reflection at most once per instance and caches the advertising id. When
 * no id comes back, the type reads "deviceid" and the id falls back to the secure ANDROID_ID
 * setting. Every failure along the way is logged and swallowed, so callers get a value or null,
 * never an exception.
 */
package com.dallero.advertiser.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.lang.reflect.Method;

import com.dallero.advertiser.sdk.internal.Logger;

public class AdvertisingInfo {

    private Context context;
    /**
     * Stays null until a lookup succeeds; null is what switches both public getters to the
     * ANDROID_ID fallback.
     */
    private String advertisingId;
    /**
     * Set before the lookup starts, so this instance never repeats a failed or partial attempt.
     */
    private boolean fetched;
    private Logger logger;

    public AdvertisingInfo(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Returns null when the package lookup throws.
     */
    public Integer getVersionCode() {
        Integer version = null;
        try {
            PackageManager manager = context.getPackageManager();
            String pkgName = context.getPackageName();
            version = manager.getPackageInfo(pkgName, 0).versionCode;
        } catch (Exception ignored) {}
        return version;
    }

    public String getIdType() {
        fetchAdvertisingInfo();
        // Because both getters trigger the same cached lookup, the type and the id always describe
        // the same source.
        return advertisingId != null ? "gaid" : "deviceid";
    }

    public String getAdvertisingId() {
        fetchAdvertisingInfo();
        return advertisingId != null ? advertisingId :
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Looks up the advertising id once, through reflection so that Play Services stays optional
    private void fetchAdvertisingInfo() {
        if (!fetched) {
            fetched = true;
            try {
                // getPlayServicesClass turns a missing library into a RuntimeException; the catch
                // below logs it and advertisingId stays null.
                Class<?> playServicesClass = getPlayServicesClass();
                Method isAvailableMethod = playServicesClass.getMethod("isGooglePlayServicesAvailable", Context.class);
                // The method is static, hence the null receiver; any status that is not an Integer
                // equal to zero, including null, is logged as unavailable.
                Object status  = isAvailableMethod.invoke(null, context);
                // 0 is ConnectionResult.SUCCESS
                if (status instanceof Integer && ((Integer) status).intValue() == 0) {
                    Class<?> advertisingIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                    Method getAdvertisingInfoMethod = advertisingIdClientClass.getMethod("getAdvertisingIdInfo", Context.class);
                    Object advertisingInfo = getAdvertisingInfoMethod.invoke(null, context);
                    if (advertisingInfo == null) {
                        logUnavailable("unable to retrieve advertisingInfo");
                    } else {
                        Method getIdMethod = advertisingInfo.getClass().getMethod("getId");
                        // getId is looked up on the runtime class of the returned object, and a
                        // null id still counts as no id.
                        advertisingId = (String)getIdMethod.invoke(advertisingInfo);
                    }
                } else {
                    logUnavailable("Google Play Services not availbale on device");
                }
            } catch (Exception e) {
                // Every reflection failure ends here, including exceptions thrown inside the
                // invoked methods; the message and stack trace go to the warning log.
                logger.warn("AdvertisingId not available: " + e.getMessage(), e);
            }
        }
    }

    private Class<?> getPlayServicesClass() {
        Class<?> playServicesClass;
        try {
            playServicesClass = Class.forName("com.google.android.gms.common.GooglePlayServicesUtil");
        } catch (ClassNotFoundException ex) {
            throw new RuntimeException("Google Play Services library not found", ex);
        }
        return playServicesClass;
    }

    private void logUnavailable(String message) {
        logger.warn("AdvertisingId not available: " + message);
    }
}
