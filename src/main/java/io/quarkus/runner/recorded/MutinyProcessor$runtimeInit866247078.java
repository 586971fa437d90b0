/*
 * Configures Mutiny's infrastructure when the application starts, using three values that earlier
 * tasks placed in the shared context. These are a scheduled executor under proxykey56, the
 * ShutdownContext stored under its fully qualified class name, and a ContextHandler under
 * proxykey48.
 */
package io.quarkus.runner.recorded;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        // The context propagation task reads this same key as an ExecutorService, so the stored
        // object must satisfy both casts.
        Object executor = startupContext.getValue("proxykey56");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object contextHandler = startupContext.getValue("proxykey48");
        // Each cast throws ClassCastException if the stored value has a different type.
        infrastructure.configureMutinyInfrastructure(( ScheduledExecutorService ) executor, ( ShutdownContext ) shutdownContext, ( ContextHandler ) contextHandler);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
