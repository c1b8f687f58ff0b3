/*
 * Rotation choices, each paired with an interval value; DAILY and ON both carry 1, and OFF carries
 * 0.
 */
package com.dallero.wallkit.core;

public enum ChangeInterval {
    DAILY(1),
    WEEKLY(7),
    OFF(0),
    ON(1);

    ChangeInterval(int value) {
        this.interval = value;
    }

    public int getInterval() {
        return interval;
    }

    private int interval;
}
