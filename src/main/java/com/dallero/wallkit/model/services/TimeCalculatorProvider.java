package com.dallero.wallkit.model.services;

import dagger.internal.Factory;

/**
 * A single enum constant. get() builds a new TimeCalculator on every call.
 */
public enum TimeCalculatorProvider implements Factory<TimeCalculator> {
    INSTANCE;

    public TimeCalculator createCalculator() {
        return new TimeCalculator();
    }

    @Override
    public TimeCalculator get() {
        return createCalculator();
    }

    /**
     * Returns INSTANCE typed for callers that only need TimeCalculator.
     */
    public static Factory<TimeCalculator> getInstance() {
        return INSTANCE;
    }
}
