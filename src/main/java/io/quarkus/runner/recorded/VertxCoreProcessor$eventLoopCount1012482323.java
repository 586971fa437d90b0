/*
 * Computes the Vert.x event loop thread count from the quarkus.vertx mapping and stores it under
 * proxykey50. The mapping is fetched inline as the call's argument rather than into a local.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // No proxykey is read, so nothing has to be stored in the context before this runs; only
        // the config must be available.
        ___startupContext.putValue("proxykey50",
                vertxCoreRecorder.calculateEventLoopThreads(
                        ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                                .getConfig())
                                .getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
