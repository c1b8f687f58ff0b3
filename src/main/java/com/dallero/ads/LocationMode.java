/*
 * Mode passed with a precision to DeviceInfo.getLocation when buildUrl reads the location.
 */
package com.dallero.ads;

public enum LocationMode {
    NORMAL,
    TRUNCATED,
    DISABLED,
}
