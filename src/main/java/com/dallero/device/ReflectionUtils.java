/*
 * Reflection helpers: one finds a declared method of any visibility on a class or its
 * superclasses, and the other tests whether a class can be loaded.
 */
package com.dallero.device;

import java.lang.reflect.Method;

public class ReflectionUtils {
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... paramTypes)
            throws NoSuchMethodException {
        // Walk up the class hierarchy until a declared method matches
        while (clazz != null) {
            try {
                // getDeclaredMethod needs the exact parameter types and does not search
                // interfaces.
                return clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException ex) {
                clazz = clazz.getSuperclass();
            }
        }
        // Reached after Object has been searched, or at once for a null class; the exception has
        // no message.
        throw new NoSuchMethodException();
    }

    public static boolean isClassAvailable(String className) {
        boolean ret;
        try {
            // Class.forName also initializes the class, and catching Throwable makes linkage
            // errors count as unavailable.
            Class.forName(className);
            ret = true;
        } catch (Throwable e) {
            ret = false;
        }
        return ret;
    }
}
