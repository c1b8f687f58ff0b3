/*
 * Callbacks for the three consent flow outcomes: accepted, rejected, dismissed.
 */
package com.dallero.flow;

public interface ConsentFlowListener {
    void onAccepted();
    void onRejected();
    void onDismissed();
}
