/*
 * Configures SmallRye context propagation when the application starts. It uses the executor stored
 * under proxykey56 and the ShutdownContext stored under its class name. It then creates a managed
 * executor from the same executor key and stores it under proxykey70.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The Mutiny task casts this same key to ScheduledExecutorService, while this task casts
        // it to ExecutorService.
        Object executor = startupContext.getValue("proxykey56");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(( ExecutorService ) executor, ( ShutdownContext ) shutdownContext);
        // The key is read a second time instead of reusing executor; both reads come after
        // configureRuntime's inputs are fetched, and initializeManagedExecutor runs only after
        // configureRuntime returns.
        Object executor1 = startupContext.getValue("proxykey56");
        startupContext.putValue("proxykey70",recorder.initializeManagedExecutor(( ExecutorService ) executor1));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
