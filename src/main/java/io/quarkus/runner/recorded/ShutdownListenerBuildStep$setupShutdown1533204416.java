/*
 * Sets up shutdown handling when the application starts. It builds a ShutdownRecorder from the
 * quarkus.shutdown config mapping and collects two listeners that earlier tasks stored under
 * proxykey88 and proxykey156. It then passes the listeners to setListeners.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        ShutdownConfig shutdownConfig = config.getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(shutdownConfig);
        // Capacity 2 matches the two listeners added below, and the list keeps insertion order, so
        // the proxykey88 value comes first.
        ArrayList listeners = new ArrayList(2);
        // proxykey88 holds what the logging setup task stored from initializeLogging, so that task
        // must run before this one.
        Object listener = startupContext.getValue("proxykey88");
        listeners.add(listener);
        Object listener1 = startupContext.getValue("proxykey156");
        listeners.add(listener1);
        shutdownRecorder.setListeners(listeners, false);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
