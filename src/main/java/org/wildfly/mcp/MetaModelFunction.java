/*
 * Ends the meta-model tool's chain by reading three String parameters from the invocation context
 * and calling the non-intercepted forwarding method.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class MetaModelFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).getWildFlyMetaModel$$superforward(
                (String) args[0],
                (String) args[1],
                (String) args[2]);
    }

}
