package com.dallero.consent;

/*
interface to encapsulate a consent system, e.g. iubenda
 */

public interface ConsentHandler {

    /**
     * onSuccess is asynchronous and may never fire, for example when userAgreed is false.
     */
    void requestConsent(boolean userAgreed, ConsentCallback onSuccess);
}
