/*
 * Ends the undeploy tool's chain by passing the context's three String parameters to the
 * forwarding method, which calls the superclass without interception.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class UndeployFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).undeployWildFlyApplication$$superforward(
                (String) args[0],
                (String) args[1],
                (String) args[2]);
    }

}
