/*
 * Creates the OIDC tenant config bean when the application starts. It reads the quarkus.oidc and
 * quarkus.security config mappings and fetches the suppliers stored under proxykey68 and
 * proxykey110. All four go to createTenantConfigBean, and its result is stored under proxykey113.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class OidcBuildStep$setup1259767387 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        // Each mapping uses its own getConfig call; the cast to SmallRyeConfig is what makes
        // getConfigMapping available.
        SmallRyeConfig oidcSmallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        OidcConfig oidcConfig = oidcSmallRyeConfig.getConfigMapping(OidcConfig.class,"quarkus.oidc");
        SmallRyeConfig securitySmallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        SecurityConfig securityConfig = securitySmallRyeConfig.getConfigMapping(SecurityConfig.class,"quarkus.security");
        // proxykey68 is the same key the token cache task reads, so the tasks that store
        // proxykey68 and proxykey110 must run before this one.
        Object vertxSupplier = startupContext.getValue("proxykey68");
        Object tlsRegistrySupplier = startupContext.getValue("proxykey110");
        // The argument order differs from the fetch order: both suppliers come between oidcConfig
        // and securityConfig.
        startupContext.putValue("proxykey113",oidcRecorder.createTenantConfigBean(oidcConfig, ( Supplier ) vertxSupplier, ( Supplier ) tlsRegistrySupplier, securityConfig));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
