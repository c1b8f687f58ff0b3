/*
 * Declares analytics calls for screens, events with or without a label, timing values and install
 * events.
 */
package com.dallero.wallkit.model.services;

public interface EventTracker {

    void trackScreen(String name);
    void trackEventWithLabel(String category, String action, String label);
    void trackEvent(String category, String action);

    void trackTiming(String category, String name, String label, long value);

    void trackInstalEvent(String eventName);
}
