/*
 * Registers a security check for each of fourteen methods of the class named in the addMethod
 * calls. It first stores a new builder under proxykey102. For each method it builds an array of
 * parameter type names, then calls addMethod with the builder read back from proxykey102 and the
 * check read from proxykey100. It then calls create on the builder and stores the result under
 * proxykey104. Every method receives the check that the gather task stores under proxykey100, so
 * that task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The builder must be stored before the first addMethod, because each registration fetches
        // it back by key instead of keeping a local reference.
        startupContext.putValue("proxykey102",recorder.newBuilder());
        // Parameter types are given as fully qualified class name strings in declaration order;
        // the array length must equal the number of entries set below, or unset slots stay null.
        String[] paramTypes = new String[2];
        
        	paramTypes[0] = "java.lang.String";
        	paramTypes[1] = "java.lang.String";
        
        Object builder = startupContext.getValue("proxykey102");
        // All fourteen registrations read proxykey100; giving one method a different rule means
        // reading another key from the gather task, such as proxykey93 (permitAll) or proxykey97
        // (denyAll).
        Object check = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder, "org.wildfly.mcp.WildFlyMCPServer","getWildFlyServerConfiguration",paramTypes,( SecurityCheck ) check);
        // This method has three String parameters, so the array has length 3 and indexes 0 to 2
        // are filled.
        String[] paramTypes1 = new String[3];
        
        	paramTypes1[0] = "java.lang.String";
        	paramTypes1[1] = "java.lang.String";
        	paramTypes1[2] = "java.lang.String";
        
        Object builder1 = startupContext.getValue("proxykey102");
        Object check1 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder1, "org.wildfly.mcp.WildFlyMCPServer","undeployWildFlyApplication",paramTypes1,( SecurityCheck ) check1);
        // A zero-length array describes a method with no parameters, so no entries are set before
        // the call.
        String[] paramTypes2 = new String[0];
        
        Object builder2 = startupContext.getValue("proxykey102");
        Object check2 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder2, "org.wildfly.mcp.WildFlyMCPServer","getWildFlyDocumentationURL",paramTypes2,( SecurityCheck ) check2);
        // Five String parameters make this the longest signature registered here.
        String[] paramTypes3 = new String[5];
        
        	paramTypes3[0] = "java.lang.String";
        	paramTypes3[1] = "java.lang.String";
        	paramTypes3[2] = "java.lang.String";
        	paramTypes3[3] = "java.lang.String";
        	paramTypes3[4] = "java.lang.String";
        
        Object builder3 = startupContext.getValue("proxykey102");
        Object check3 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder3, "org.wildfly.mcp.WildFlyMCPServer","deployWildFlyApplication",paramTypes3,( SecurityCheck ) check3);
        String[] paramTypes4 = new String[3];
        
        	paramTypes4[0] = "java.lang.String";
        	paramTypes4[1] = "java.lang.String";
        	paramTypes4[2] = "java.lang.String";
        
        Object builder4 = startupContext.getValue("proxykey102");
        Object check4 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder4, "org.wildfly.mcp.WildFlyMCPServer","removeWildFlyLoggingCategory",paramTypes4,( SecurityCheck ) check4);
        String[] paramTypes5 = new String[4];
        
        	paramTypes5[0] = "java.lang.String";
        	paramTypes5[1] = "java.lang.String";
        	paramTypes5[2] = "java.lang.String";
        	paramTypes5[3] = "java.lang.String";
        
        Object builder5 = startupContext.getValue("proxykey102");
        Object check5 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder5, "org.wildfly.mcp.WildFlyMCPServer","getDeploymentFileContent",paramTypes5,( SecurityCheck ) check5);
        String[] paramTypes6 = new String[3];
        
        	paramTypes6[0] = "java.lang.String";
        	paramTypes6[1] = "java.lang.String";
        	paramTypes6[2] = "java.lang.String";
        
        Object builder6 = startupContext.getValue("proxykey102");
        Object check6 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder6, "org.wildfly.mcp.WildFlyMCPServer","getDeploymentFilePaths",paramTypes6,( SecurityCheck ) check6);
        String[] paramTypes7 = new String[3];
        
        	paramTypes7[0] = "java.lang.String";
        	paramTypes7[1] = "java.lang.String";
        	paramTypes7[2] = "java.lang.String";
        
        Object builder7 = startupContext.getValue("proxykey102");
        Object check7 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder7, "org.wildfly.mcp.WildFlyMCPServer","getWildFlyMetaModel",paramTypes7,( SecurityCheck ) check7);
        String[] paramTypes8 = new String[2];
        
        	paramTypes8[0] = "java.lang.String";
        	paramTypes8[1] = "java.lang.String";
        
        Object builder8 = startupContext.getValue("proxykey102");
        Object check8 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder8, "org.wildfly.mcp.WildFlyMCPServer","listAvailableLoggingCategories",paramTypes8,( SecurityCheck ) check8);
        String[] paramTypes9 = new String[3];
        
        	paramTypes9[0] = "java.lang.String";
        	paramTypes9[1] = "java.lang.String";
        	paramTypes9[2] = "java.lang.String";
        
        Object builder9 = startupContext.getValue("proxykey102");
        Object check9 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder9, "org.wildfly.mcp.WildFlyMCPServer","invokeWildFlyCLIOperation",paramTypes9,( SecurityCheck ) check9);
        String[] paramTypes10 = new String[3];
        
        	paramTypes10[0] = "java.lang.String";
        	paramTypes10[1] = "java.lang.String";
        	paramTypes10[2] = "java.lang.String";
        
        Object builder10 = startupContext.getValue("proxykey102");
        Object check10 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder10, "org.wildfly.mcp.WildFlyMCPServer","enableWildFlyLoggingCategory",paramTypes10,( SecurityCheck ) check10);
        // This is the only signature here whose last entry is not String, and it has four entries
        // in total.
        String[] paramTypes11 = new String[4];
        
        	paramTypes11[0] = "java.lang.String";
        	paramTypes11[1] = "java.lang.String";
        	paramTypes11[2] = "java.lang.String";
        	// The name is the boxed java.lang.Boolean, not the primitive boolean.
        	paramTypes11[3] = "java.lang.Boolean";
        
        Object builder11 = startupContext.getValue("proxykey102");
        Object check11 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder11, "org.wildfly.mcp.WildFlyMCPServer","getWildFlyLogFileContent",paramTypes11,( SecurityCheck ) check11);
        String[] paramTypes12 = new String[2];
        
        	paramTypes12[0] = "java.lang.String";
        	paramTypes12[1] = "java.lang.String";
        
        Object builder12 = startupContext.getValue("proxykey102");
        Object check12 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder12, "org.wildfly.mcp.WildFlyMCPServer","getWildFlyServerAndJVMInfo",paramTypes12,( SecurityCheck ) check12);
        String[] paramTypes13 = new String[3];
        
        	paramTypes13[0] = "java.lang.String";
        	paramTypes13[1] = "java.lang.String";
        	// As with the Boolean case above, the last parameter is named by its boxed type,
        	// java.lang.Integer.
        	paramTypes13[2] = "java.lang.Integer";
        
        Object builder13 = startupContext.getValue("proxykey102");
        Object check13 = startupContext.getValue("proxykey100");
        recorder.addMethod(( RuntimeValue ) builder13, "org.wildfly.mcp.WildFlyMCPServer","shutdownServer",paramTypes13,( SecurityCheck ) check13);
        // create runs only after all fourteen addMethod calls, so every registration above has
        // gone into the builder before the result is stored under proxykey104.
        Object builder14 = startupContext.getValue("proxykey102");
        startupContext.putValue("proxykey104",recorder.create(( RuntimeValue ) builder14));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
