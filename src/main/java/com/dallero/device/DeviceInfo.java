/*
 * Gathers device, network, screen and app details from the system services and resources of the
 * context it is built with. Most getters read live values on every call. isTablet is the
 * exception: it is computed once and kept in a static shared by all instances. The network type
 * needs ACCESS_NETWORK_STATE, and the location and tablet checks are handed to LocationProvider
 * and SupportChecker.
 */
package com.dallero.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dallero.ads.LocationMode;
import com.dallero.ads.LocationProvider;
import com.dallero.support.device.screen.SupportChecker;

public class DeviceInfo {

    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;

    /**
     * Static, so the first instance's answer is reused for the rest of the process, even for a
     * different context.
     */
    private static Boolean tablet;

    private Context context;

    public DeviceInfo(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public String getNetworkOperator() {
        String networkOperator = telephonyManager.getNetworkOperator();
        // On a CDMA phone with a ready SIM, the SIM operator code replaces the one reported by the
        // network.
        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            networkOperator = telephonyManager.getSimOperator();
        }
        return networkOperator;
    }

    public String getNetworkCountryIso() {
        return telephonyManager.getNetworkCountryIso();
    }

    public String getNetworkOperatorName() {
        return telephonyManager.getNetworkOperatorName();
    }

    public int getNetworkType() {
        // TYPE_DUMMY is returned when the permission is missing or there is no active network.
        int networkType = ConnectivityManager.TYPE_DUMMY;
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                networkType = activeNetwork.getType();
            }
        }
        return networkType;
    }

    public String getOrientation() {
        // "p" means portrait and "l" landscape; any other value, such as an undefined orientation,
        // stays "u".
        String orientation = "u";
        int configOrientation = context.getResources().getConfiguration().orientation;
        if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = "p";
        } else if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = "l";
        }

        return orientation;
    }

    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public String getAppVersionName() {
        // Null when the package lookup fails.
        String version = null;
        try {
            String pkgName = context.getPackageName();
            version = context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (Exception ignored) {}
        return version;
    }

    public boolean isTablet() {
        if (tablet == null) {
            tablet = SupportChecker.isTablet(context);
        }
        return tablet;
    }

    public boolean isTwitterInstalled() {
        try {
            // Only success matters here; a package that is not installed throws
            // NameNotFoundException and gives false.
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Location getLocation(int locationAcc, LocationMode locationMode) {
        // locationAcc and locationMode are passed through unchanged.
        return LocationProvider.getLocation(context, locationAcc, locationMode);
    }

    public UriEncoder getUriEncoder() {
        // Returns a new encoder on every call.
        return new UriEncoder();
    }
}
