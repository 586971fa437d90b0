/*
 * Registers the request handlers for the default MCP server's SSE transport. deploy records the
 * step name and then calls deploy_0. deploy_0 reads two config mappings under quarkus.mcp.server
 * and builds an SseMcpServerRecorder from them. It stores each handler the recorder returns under
 * its own proxykey, where later tasks can fetch it. The handler under proxykey78 must already be
 * in the startup context, because both body-handler calls cast and wrap it.
 */
package io.quarkus.runner.recorded;

public class SseMcpServerProcessor$registerEndpoints2033781675 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        // The step name is recorded in the context before any recorder call runs.
        ___startupContext.setCurrentBuildStepName("SseMcpServerProcessor.registerEndpoints");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig _mcpServersRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig.class, "quarkus.mcp.server");
        io.quarkiverse.mcp.server.sse.runtime.config.McpSseServersBuildTimeConfig _mcpSseServersBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkiverse.mcp.server.sse.runtime.config.McpSseServersBuildTimeConfig.class,
                        "quarkus.mcp.server");
        io.quarkiverse.mcp.server.sse.runtime.SseMcpServerRecorder sseMcpServerRecorder = new io.quarkiverse.mcp.server.sse.runtime.SseMcpServerRecorder(
                _mcpServersRuntimeConfig, _mcpSseServersBuildTimeConfig);
        // addBodyHandler is called twice on the same proxykey78 handler, and each result gets its
        // own key (138 here, 142 below), so the context holds two distinct wrapped values.
        ___startupContext.putValue("proxykey138",
                sseMcpServerRecorder.addBodyHandler(
                        ((io.vertx.core.Handler) ___startupContext.getValue("proxykey78"))));
        ___startupContext.putValue("proxykey140",
                sseMcpServerRecorder.createMcpEndpointHandler("<default>"));
        // Only the SSE endpoint handler takes a path, /mcp, in addition to the server name
        // "<default>".
        ___startupContext.putValue("proxykey141",
                sseMcpServerRecorder.createSseEndpointHandler("/mcp", "<default>"));
        ___startupContext.putValue("proxykey142",
                sseMcpServerRecorder.addBodyHandler(
                        ((io.vertx.core.Handler) ___startupContext.getValue("proxykey78"))));
        ___startupContext.putValue("proxykey143",
                sseMcpServerRecorder.createMessagesEndpointHandler("<default>"));
    }

    /**
     * The array is always empty, since this task carries no values into deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
