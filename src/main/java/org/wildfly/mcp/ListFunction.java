/*
 * Ends the list-logging-categories tool's chain by casting the two context parameters to String
 * and calling the subclass's forwarding method.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class ListFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).listAvailableLoggingCategories$$superforward(
                (String) args[0],
                (String) args[1]);
    }

}
