/*
 * Ends the CLI-operation tool's chain: it unpacks three String parameters from the invocation
 * context and calls the forwarding method without intercepting again.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class InvokeFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).invokeWildFlyCLIOperation$$superforward(
                (String) args[0],
                (String) args[1],
                (String) args[2]);
    }

}
