/*
 * Ends the deployment-file-content tool's chain: it reads four String parameters by index and
 * calls the forwarding method. A non-String in any slot throws ClassCastException.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class FileContentFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).getDeploymentFileContent$$superforward(
                (String) args[0],
                (String) args[1],
                (String) args[2],
                (String) args[3]);
    }

}
