/*
 * Calls Google Play services through reflection, naming classes and methods as strings and
 * invoking them through MethodInvoker, so there is no compile-time dependency on the library. The
 * two info getters swallow every exception and return the caller's default. getAdvertisingIdInfo
 * instead lets its exceptions reach the fetch task, which logs them.
 */
package com.dallero.ads;

import android.content.Context;

import com.dallero.device.MethodInvoker;
import com.dallero.device.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;

public class GooglePlayServicesReflection {

    static String getAdvertisingIdFromInfo(Object adInfo, String defaultValue) {
        String advertisingId = defaultValue;

        try {
            advertisingId = (String) new MethodInvoker(adInfo, "getId").invoke();
        } catch (Exception e) {
        }

        return advertisingId;
    }

    static boolean getLimitAdTrackingFromInfo(Object adInfo, boolean defaultValue) {
        boolean limitAdTracking = defaultValue;

        try {
            Boolean result = (Boolean) new MethodInvoker(adInfo, "isLimitAdTrackingEnabled").invoke();
            // A null result, or a failing or mistyped call, keeps the default, which the cache
            // writer passes as false.
            if (result != null)
                limitAdTracking = result;
        } catch (Exception e) {
        }

        return limitAdTracking;
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        Integer gpsResultCode;

        // Catching Throwable turns a missing class or method, a wrong return type, or an error
        // inside the call into "not available".
        try {
            Object result = new MethodInvoker(null, "isGooglePlayServicesAvailable")
                    .withStaticClass(Class.forName("com.google.android.gms.common.GooglePlayServicesUtil"))
                    .addParameter(Context.class, context)
                    .invoke();

            gpsResultCode = result == null ? null : (Integer) result;
        } catch (Throwable e) {
            return false;
        }

        // Only a result code of 0, the Play services success code, counts as available.
        return (gpsResultCode != null && gpsResultCode == 0);
    }

    public static Object getAdvertisingIdInfo(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return new MethodInvoker(null, "getAdvertisingIdInfo")
                .withStaticClass(Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient"))
                .addParameter(Context.class, context)
                .invoke();
    }

    public static boolean isAdvertisingIdClientPresent() {
        return ReflectionUtils.isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient");
    }
}
