/*
 * Collapses Android connection types into four groups that requests carry as numbers.
 */
package com.dallero.ads;

import android.net.ConnectivityManager;

public enum NetworkType {
    UNKNOWN,
    ETHERNET,
    WIFI,
    MOBILE;

    /**
     * Every mobile variant (default, DUN, HIPRI, MMS, SUPL) maps to MOBILE; any other value gives
     * UNKNOWN.
     */
    public static NetworkType fromConnectionType(int connectionType) {
        switch (connectionType) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.MOBILE;
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return NetworkType.MOBILE;
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return NetworkType.MOBILE;
            case ConnectivityManager.TYPE_MOBILE_MMS:
                return NetworkType.MOBILE;
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                return NetworkType.MOBILE;
            default:
                return NetworkType.UNKNOWN;
        }
    }

    // Sent in requests as its ordinal
    @Override
    public String toString() {
        // Ordinals give UNKNOWN 0, ETHERNET 1, WIFI 2, MOBILE 3, so reordering or inserting
        // constants changes the ct values sent.
        return Integer.toString(this.ordinal());
    }
}
