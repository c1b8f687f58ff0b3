/*
 * Gender values carrying the one-letter code buildUrl sends as the gender parameter.
 */
package com.dallero.ads;

public enum Gender {
    MALE("m"),
    FEMALE("f");

    private final String code;

    Gender(String genderCode) {
        this.code = genderCode;
    }

    public String getCode() {
        return code;
    }
}
