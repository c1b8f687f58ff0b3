/*
 * Produces TargetingOptions from its fields. The defaults, no keywords, age 0 and no gender, are
 * all omitted by buildUrl, and leave NORMAL mode with precision 6.
 */
package com.dallero.ads;

public class TargetingOptionsBuilder {
    private String keywords = null;
    private int age = 0;
    private Gender gender = null;
    private LocationMode locationMode = LocationMode.NORMAL;
    private int locationPrecision = 6;

    public TargetingOptions build() {
        return new TargetingOptions(keywords, age, gender, locationMode, locationPrecision);
    }

}
