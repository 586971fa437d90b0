/*
 * Creates the thread factory for NORMAL launch mode and stores it under proxykey40.
 * ThreadPoolSetup reads that key when building the executor, so this task runs before it.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        ___startupContext.putValue("proxykey40",
                vertxCoreRecorder.createThreadFactory(io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }

    /**
     * The array is always empty, since no values are carried into deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
