package com.dallero.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The device's last known location for ad targeting, or null when the mode is DISABLED, the app
 * may not read the location or none is known. TRUNCATED cuts the coordinates to the given number
 * of decimals.
 */
public class LocationProvider {
    public static Location getLocation(Context context, int precision, LocationMode mode) {
        if (mode == LocationMode.DISABLED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            if (granted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                best = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (best == null && (granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION))) {
                best = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
        if (best != null && mode == LocationMode.TRUNCATED) {
            best.setLatitude(truncate(best.getLatitude(), precision));
            best.setLongitude(truncate(best.getLongitude(), precision));
        }
        return best;
    }

    private static boolean granted(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static double truncate(double value, int precision) {
        return BigDecimal.valueOf(value).setScale(precision, RoundingMode.DOWN).doubleValue();
    }
}
