/*
 * Creates the security constrainer when the application starts, from a supplier that an earlier
 * task stored under proxykey46, and stores the result under proxykey64 for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        Object supplier = startupContext.getValue("proxykey46");
        // The value is cast to a raw Supplier, so its element type is not checked here; a value of
        // any other type fails with ClassCastException.
        startupContext.putValue("proxykey64",recorder.createSecurityConstrainer(( Supplier ) supplier));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
