/*
 * Contract for starting a consent flow with settings and a listener, plus clear().
 */
package com.dallero.flow;

import com.dallero.resources.ConsentSettings;

public interface ConsentFlowController {
    void start(ConsentSettings consentSettings, ConsentFlowListener newListener);

    void clear();
}
