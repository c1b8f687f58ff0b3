/*
 * Storage contract for the user's GDPR choice and whether it was sent.
 */
package com.dallero.gdpr;

public interface GdprStateManager {
    Boolean getUserAgreed();
    void setUserAgreed(boolean userAgreed);

    void setStateSent(boolean stateSent);
    boolean isStateSent();
}
