/*
 * Creates the basic security checks when the application starts and stores each one under its own
 * key. permitAll goes under proxykey93 and proxykey94, authenticated under proxykey95 and
 * proxykey96, and denyAll under proxykey97 and proxykey98. Checks from rolesAllowed go under
 * proxykey99 and proxykey100.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks346124209 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each pair of keys gets its own call, so the two keys hold results of separate calls
        // rather than one shared value.
        startupContext.putValue("proxykey93",recorder.permitAll());
        startupContext.putValue("proxykey94",recorder.permitAll());
        startupContext.putValue("proxykey95",recorder.authenticated());
        startupContext.putValue("proxykey96",recorder.authenticated());
        startupContext.putValue("proxykey97",recorder.denyAll());
        startupContext.putValue("proxykey98",recorder.denyAll());
        String[] roles = new String[1];
        
        	roles[0] = "";
        
        startupContext.putValue("proxykey99",recorder.rolesAllowed(roles));
        String[] roles1 = new String[1];
        
        	// proxykey100 holds the check for the single role admin, and the storage task
        	// registers every method with this key.
        	roles1[0] = "admin";
        
        startupContext.putValue("proxykey100",recorder.rolesAllowed(roles1));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
