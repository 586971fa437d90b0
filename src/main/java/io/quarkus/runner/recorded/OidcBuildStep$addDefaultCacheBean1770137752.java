/*
 * Builds the OIDC token cache when the application starts. It uses the quarkus.oidc config mapping
 * and a supplier read from proxykey68, and stores whatever setupTokenCache returns under
 * proxykey76.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        OidcConfig oidcConfig = config.getConfigMapping(OidcConfig.class,"quarkus.oidc");
        // The OIDC setup task reads this same key as its vertxSupplier, so both tasks depend on an
        // earlier task having stored it; the cast is to a raw Supplier, so its element type is not
        // checked here.
        Object supplier = startupContext.getValue("proxykey68");
        startupContext.putValue("proxykey76",oidcRecorder.setupTokenCache(oidcConfig, ( Supplier ) supplier));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
