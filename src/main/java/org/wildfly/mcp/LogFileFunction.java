/*
 * Ends the log-file tool's chain: it passes three Strings and a Boolean to the forwarding method.
 * The Boolean stays boxed, so a null passes through without unboxing.
 */
package org.wildfly.mcp;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class LogFileFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        Object[] args = ((InvocationContext) u).getParameters();
        return ((WildFlyMCPServer_Subclass) t).getWildFlyLogFileContent$$superforward(
                (String) args[0],
                (String) args[1],
                (String) args[2],
                (Boolean) args[3]);
    }

}
