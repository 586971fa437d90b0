/*
 * Creates the MCP server metadata object when the application starts and stores it, wrapped in a
 * RuntimeValue, under proxykey115 for later startup tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkiverse.mcp.server.runtime.McpMetadata_Impl;
import io.quarkiverse.mcp.server.runtime.McpServerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class McpServerProcessor$generateMetadata2133691984 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("McpServerProcessor.generateMetadata");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        new McpServerRecorder();
        McpMetadata_Impl metadata = new McpMetadata_Impl();
        // Later tasks read this key and get the RuntimeValue wrapper, not the bare metadata
        // object.
        startupContext.putValue("proxykey115",new RuntimeValue(metadata));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
