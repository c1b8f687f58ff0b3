package com.dallero.errors;

/**
 * An ad was asked for without an ad unit id.
 */
public class InvalidAdUnitException extends Exception {
    public InvalidAdUnitException(String adUnitId) {
        super("Invalid ad unit id: " + adUnitId);
    }
}
