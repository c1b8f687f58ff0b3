package com.stream.lite;

/**
 * Helper methods for safe equality checks.
 */
public final class Equality {
    /**
     * Compares objects for equality, without throwing a NullPointerException if either operand is
     * null.
     *
     * @param obj1 an object
     * @param obj2 another object to test for equality with obj1
     * @return true if the objects are equal or both null
     */
    public static boolean equal(Object obj1, Object obj2) {
        // The identity check covers the case where both are null. Otherwise obj1.equals decides,
        // so an asymmetric equals makes the result depend on argument order.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }
}
