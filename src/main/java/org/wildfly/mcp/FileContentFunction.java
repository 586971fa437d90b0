package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Chain target for getDeploymentFileContent; expects exactly four String parameters in the
 * context.
 */
public class FileContentFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        Object _a1 = args[0];
        Object _a2 = args[1];
        Object _a3 = args[2];
        Object _a4 = args[3];

        return ((WildFlyMCPServer_Subclass) t).getDeploymentFileContent$$superforward(
                (java.lang.String) _a1,
                (java.lang.String) _a2,
                (java.lang.String) _a3,
                (java.lang.String) _a4 );
    }

}
