package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Chain target for shutdownServer; the third parameter must be an Integer or the cast fails.
 */
public class ShutdownFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        Object _a1 = args[0];
        Object _a2 = args[1];
        Object _a3 = args[2];

        return ((WildFlyMCPServer_Subclass) t).shutdownServer$$superforward(
                (java.lang.String) _a1,
                (java.lang.String) _a2,
                (Integer) _a3 );
    }
}
