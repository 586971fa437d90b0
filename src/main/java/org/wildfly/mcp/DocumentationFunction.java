package org.wildfly.mcp;

import java.util.function.BiFunction;

/**
 * Ends the documentation tool's chain; the call takes no parameters, so the context argument goes
 * unused.
 */
public class DocumentationFunction implements BiFunction<Object, Object, Object> {

    @Override
    public Object apply(Object t, Object u) {
        return ((WildFlyMCPServer_Subclass) t).getWildFlyDocumentationURL$$superforward();
    }
}
