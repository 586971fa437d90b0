/*
 * Ends the deployment-file-paths tool's chain by passing the context's three String parameters to
 * the forwarding method, which calls the superclass code directly.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class FilePathsFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).getDeploymentFilePaths$$superforward(
                (String) args[0],
                (String) args[1],
                (String) args[2]);
    }

}
