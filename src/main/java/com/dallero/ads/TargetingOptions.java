/*
 * Immutable set of targeting values read by buildUrl. Keywords, a positive age and a non-null
 * gender become parameters, while mode and precision steer the location lookup.
 */
package com.dallero.ads;

public class TargetingOptions {
    private String keywords;
    private int age;
    private Gender gender;
    private LocationMode locationMode;
    private int locationPrecision;

    private TargetingOptions() {
        locationMode = LocationMode.NORMAL;
        locationPrecision = 6;
    }

    /**
     * Package-private, so callers obtain instances from TargetingOptionsBuilder; values are stored
     * as given, unchecked.
     */
    TargetingOptions(String keywords, int age, Gender gender, LocationMode locationMode, int locationPrecision) {
        this.keywords = keywords;
        this.age = age;
        this.gender = gender;
        this.locationMode = locationMode;
        this.locationPrecision = locationPrecision;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public int getLocationPrecision() {
        return locationPrecision;
    }
}
