/*
 * Tells the OIDC recorder when the application starts that no user-info injection point was
 * detected.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$detectIfUserInfoRequired1547786748 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("OidcBuildStep.detectIfUserInfoRequired");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        // The flag is a fixed literal rather than a value read from configuration or the startup
        // context.
        oidcRecorder.setUserInfoInjectionPointDetected(false);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
