/*
 * Runs the jose4j recorder's initialize step once when the application starts, without reading or
 * storing anything in the startup context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.Jose4jRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$initJose4J777976312 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("OidcBuildStep.initJose4J");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        Jose4jRecorder jose4jRecorder = new Jose4jRecorder();
        // initialize takes no arguments, so this step does not depend on any config mapping or key
        // stored by another task.
        jose4jRecorder.initialize();
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
