/*
 * Ends the deploy tool's interceptor chain: it casts the target to the subclass, reads five String
 * parameters from the context by position and calls the forwarding method.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class DeployFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).deployWildFlyApplication$$superforward(
                (String) args[0],
                (String) args[1],
                (String) args[2],
                (String) args[3],
                (String) args[4]);
    }

}
