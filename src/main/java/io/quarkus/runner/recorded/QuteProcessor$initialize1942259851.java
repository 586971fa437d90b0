package io.quarkus.runner.recorded;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Startup task that creates the Qute context and stores it under "proxykey91".
 */
public class QuteProcessor$initialize1942259851 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus_deployment_steps_QuteProcessor$initialize_methodParams) {
        QuteRecorder quteRecorder = new QuteRecorder();
        ArrayList list1 = new ArrayList();
        ArrayList list2 = new ArrayList();
        HashMap map1 = new HashMap();
        // "templates/" is the only template root path handed to the recorder.
        HashSet paths = new HashSet();
        paths.add("templates/");
        HashMap map2 = new HashMap();
        ArrayList list3 = new ArrayList();
        // Every list and map argument is empty, so nothing besides the root path is registered
        // here.
        startupContext.putValue("proxykey91",quteRecorder.createContext(list1, list2, map1, paths, map2, list3));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
