/*
 * Builds the runtime executor from the quarkus.thread-pool config and stores it under proxykey56,
 * which the Vert.x build task and the synthetic bean task read. setupRunTime needs the shutdown
 * context, the thread factory under proxykey40 and the context handler under proxykey48. So the
 * createVertxThreadFactory and createVertxContextHandlers tasks must run before this one.
 */
package io.quarkus.runner.recorded;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkus.runtime.ThreadPoolConfig _threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder(_threadPoolConfig);
        // The launch mode is fixed by name to NORMAL through LaunchMode.valueOf.
        ___startupContext.putValue("proxykey56",
                executorRecorder.setupRunTime(
                        ((io.quarkus.runtime.ShutdownContext) ___startupContext.getValue("io.quarkus.runtime.ShutdownContext")),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        ((java.util.concurrent.ThreadFactory) ___startupContext.getValue("proxykey40")),
                        ((org.jboss.threads.ContextHandler) ___startupContext.getValue("proxykey48"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
