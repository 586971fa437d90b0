/*
 * Sets up logging when the application starts. It reads the console and log configuration mappings
 * from the current SmallRyeConfig and builds a LoggingSetupRecorder around the console mapping. It
 * then calls initializeLogging with empty collections for handlers, formatters and category
 * levels, plus a banner supplier read from proxykey60. The result is stored under proxykey88,
 * which the shutdown setup task later reads as one of its listeners.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.eclipse.microprofile.config.ConfigProvider;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements StartupTask {

    /**
     * deploy records the build step name on the shared context, then delegates all work to
     * deploy_0 with the empty array from $quarkus$createArray.
     */
    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
      deploy_0(startupContext, $quarkus$createArray());
    }
    
    
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$array) {
        // Each getConfig result is cast to SmallRyeConfig because getConfigMapping belongs to
        // SmallRyeConfig, not to the MicroProfile Config interface; any other Config
        // implementation would fail here with ClassCastException.
        SmallRyeConfig consoleSmallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object consoleConfig = consoleSmallRyeConfig.getConfigMapping(ConsoleRuntimeConfig.class,"quarkus.console");
        // The console mapping is wrapped in a RuntimeValue because that is the type the
        // LoggingSetupRecorder constructor takes.
        RuntimeValue consoleConfigValue = new RuntimeValue(consoleConfig);
        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(consoleConfigValue);
        SmallRyeConfig runtimeSmallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        // LogRuntimeConfig and LogBuildTimeConfig both map the prefix quarkus.log, but as two
        // separate mapping types read in separate calls.
        LogRuntimeConfig logRuntimeConfig = runtimeSmallRyeConfig.getConfigMapping(LogRuntimeConfig.class,"quarkus.log");
        SmallRyeConfig buildTimeSmallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        LogBuildTimeConfig logBuildTimeConfig = buildTimeSmallRyeConfig.getConfigMapping(LogBuildTimeConfig.class,"quarkus.log");
        DiscoveredLogComponents discoveredLogComponents = new DiscoveredLogComponents();
        // An empty name-to-filter map means no filter classes are available to the logging setup.
        discoveredLogComponents.setNameToFilterClass(Collections.emptyMap());
        // The category level map and the lists below all start empty, so logging starts without
        // extra handlers, named handlers, formatters or per-category minimum levels.
        LinkedHashMap categoryDefaultMinLevels = new LinkedHashMap();
        ArrayList additionalHandlers = new ArrayList();
        ArrayList additionalNamedHandlers = new ArrayList();
        ArrayList possibleConsoleFormatters = new ArrayList();
        ArrayList possibleFileFormatters = new ArrayList();
        ArrayList possibleSyslogFormatters = new ArrayList();
        ArrayList possibleSocketFormatters = new ArrayList();
        // An earlier task must have stored this value under proxykey60, and it must be a
        // RuntimeValue to pass the cast in the call below.
        Object possibleBannerSupplier = startupContext.getValue("proxykey60");
        // Enum.valueOf resolves the name NORMAL to LaunchMode.NORMAL; any name the enum does not
        // declare would throw IllegalArgumentException.
        LaunchMode launchMode = Enum.valueOf(LaunchMode.class, "NORMAL");
        startupContext.putValue("proxykey88",loggingSetupRecorder.initializeLogging(logRuntimeConfig, logBuildTimeConfig, discoveredLogComponents, categoryDefaultMinLevels, false, null, additionalHandlers, additionalNamedHandlers, possibleConsoleFormatters, possibleFileFormatters, possibleSyslogFormatters, possibleSocketFormatters, ( RuntimeValue ) possibleBannerSupplier, launchMode, true));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
    
}
