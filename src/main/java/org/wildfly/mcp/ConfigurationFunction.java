package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Chain target for getWildFlyServerConfiguration; expects two String parameters in the context.
 */
public class ConfigurationFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        Object _a1 = args[0];
        Object _a2 = args[1];

        return ((WildFlyMCPServer_Subclass) t).getWildFlyServerConfiguration$$superforward(
                (java.lang.String) _a1,
                (java.lang.String) _a2 );
    }
}
