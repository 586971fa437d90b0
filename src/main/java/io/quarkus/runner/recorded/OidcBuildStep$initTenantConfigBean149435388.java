/*
 * Calls initTenantConfigBean on a new OIDC recorder when the application starts, with no inputs
 * and no value stored back.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$initTenantConfigBean149435388 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("OidcBuildStep.initTenantConfigBean");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        // Unlike the setup task, which stores the createTenantConfigBean result under proxykey113,
        // this call puts nothing in the context.
        oidcRecorder.initTenantConfigBean();
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
