/*
 * Checked exception that carries an AdErrorType. The message is the error's string form, and two
 * instances are equal exactly when they are the same class and hold the same error.
 */
package com.dallero.device;

import com.dallero.nativeads.AdErrorType;

public class ApiException extends Exception {
    private AdErrorType error;

    public ApiException (AdErrorType error) {
     // error must not be null, since its toString is called here.
     super(error.toString());
        this.error = error;
    }

    public AdErrorType getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApiException that = (ApiException) o;

        if (error != that.error) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return error != null ? error.hashCode() : 0;
    }
}
