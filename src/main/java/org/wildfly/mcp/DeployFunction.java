package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Final step of the deploy chain: unpacks five parameters from the InvocationContext and calls the
 * un-intercepted superclass method.
 */
public class DeployFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        // Parameters may have been replaced by an interceptor, so they are read from the context
        // rather than captured.
        Object[] args = ((InvocationContext) u).getParameters();
        Object _a1 = args[0];
        Object _a2 = args[1];
        Object _a3 = args[2];
        Object _a4 = args[3];
        Object _a5 = args[4];

        return ((WildFlyMCPServer_Subclass) t).deployWildFlyApplication$$superforward(
                (java.lang.String) _a1,
                (java.lang.String) _a2,
                (java.lang.String) _a3,
                (java.lang.String) _a4,
                (java.lang.String) _a5 );
    }

}
