/*
 * Ends the shutdown tool's chain: it passes two Strings and an Integer, read by index from the
 * context, to the forwarding method without unboxing.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class ShutdownFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).shutdownServer$$superforward(
                (String) args[0],
                (String) args[1],
                (Integer) args[2]);
    }
}
