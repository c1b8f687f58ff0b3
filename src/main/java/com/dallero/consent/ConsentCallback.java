package com.dallero.consent;

/**
 * A false result can mean a failed request, not a refusal.
 */
public interface ConsentCallback {
    // true when the consent was recorded, false on error
    void onResult(boolean userAgreed);
}
