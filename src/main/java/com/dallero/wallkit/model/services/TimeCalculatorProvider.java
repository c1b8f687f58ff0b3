package com.dallero.wallkit.model.services;

/**
 * A single enum constant. b() builds a new TimeCalculator on every call.
 */
public enum TimeCalculatorProvider implements a.a.a_2 {
    INSTANCE;

    public TimeCalculator createCalculator() {
        return new TimeCalculator();
    }

    @Override
    public Object b() {
        return createCalculator();
    }

    /**
     * Returns INSTANCE typed for callers that only need TimeCalculator.
     */
    public static a.a.a_2<TimeCalculator> getInstance() {
        return INSTANCE;
    }
}
