/*
 * Builds and runs a reflective method call. Parameters are added in order with their declared
 * types, and withStaticClass switches to a static call on a given class. invoke finds the method
 * with ReflectionUtils.findMethod, makes it accessible and calls it with the collected arguments.
 */
package com.dallero.device;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MethodInvoker {
    private final Object target;
    private final String methodName;
    private Class<?> targetClass;
    private List<Class<?>> parameterTypes;
    private List<Object> arguments;
    private boolean isStatic;
    /**
     * Left true here, so private and protected methods can be called.
     */
    private boolean accessible = true;

    public MethodInvoker(Object target, String methodName) {
        this.target = target;
        this.methodName = methodName;
        this.parameterTypes = new ArrayList<Class<?>>();
        this.arguments = new ArrayList<Object>();
        // With a null target and no withStaticClass, targetClass stays null and invoke ends in
        // NoSuchMethodException.
        this.targetClass = target != null ? target.getClass() : null;
    }

    /**
     * The type must match the declaration exactly. For an int parameter, pass int.class; the
     * argument 5 is boxed to Integer, and Method.invoke unboxes it.
     */
    public <T> MethodInvoker addParameter(Class<T> ptype, T arg) {
        parameterTypes.add(ptype);
        arguments.add(arg);
        return this;
    }

    /**
     * The target given to the constructor is ignored after this.
     */
    public MethodInvoker withStaticClass(Class<?> targetClass) {
        isStatic = true;
        this.targetClass = targetClass;
        return this;
    }

    public Object invoke() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Class<?> arr[] = new Class[parameterTypes.size()];
        // toArray fills arr because it already has the exact size.
        Class[] pt = parameterTypes.toArray(arr);
        Method m = ReflectionUtils.findMethod(targetClass, methodName, pt);
        if (accessible) {
            m.setAccessible(true);
        }
        Object args[] = arguments.toArray();
        if (isStatic) {
            return m.invoke(null, args);
        } else {
            return m.invoke(target, args);
        }
    }

}
