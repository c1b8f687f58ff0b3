package com.dallero.utils.common.core;

import java.util.Date;
import java.util.TimeZone;

/**
 * The device's clock and time zone.
 */
public class TimeProvider {
    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public static Date getCurrentDate() {
        return new Date();
    }
}
