/*
 * Checks that MethodInvoker can call a private method by name on a target object, passing one
 * String argument and returning the method's result.
 */
package com.dallero.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MethodInvokerTest {
    private String advertisingId(String suffix) {
        return "id-" + suffix;
    }

    @Test
    public void invokesAMethodThatIsNotPublic() throws Exception {
        assertEquals("id-7", new MethodInvoker(new MethodInvokerTest(), "advertisingId").addParameter(String.class, "7").invoke());
    }
}
