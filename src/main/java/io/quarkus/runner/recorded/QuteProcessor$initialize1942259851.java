/*
 * Creates the Qute context when the application starts and stores it under proxykey91. The
 * template paths, tags and exclude patterns are empty lists, the variant and content maps are
 * empty, and one template root is set.
 */
package io.quarkus.runner.recorded;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class QuteProcessor$initialize1942259851 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        QuteRecorder quteRecorder = new QuteRecorder();
        ArrayList templatePaths = new ArrayList();
        ArrayList tags = new ArrayList();
        HashMap variants = new HashMap();
        HashSet templateRoots = new HashSet();
        // The root set holds exactly one entry, and the stored string includes the trailing slash.
        templateRoots.add("templates/");
        HashMap templateContents = new HashMap();
        ArrayList excludePatterns = new ArrayList();
        startupContext.putValue("proxykey91",quteRecorder.createContext(templatePaths, tags, variants, templateRoots, templateContents, excludePatterns));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
