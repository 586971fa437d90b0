/*
 * Configures Vert.x from the quarkus.vertx and quarkus.thread-pool mappings and stores three
 * values. The configureVertx result goes under proxykey68, and the main and boss suppliers go
 * under proxykey71 and proxykey72. The synthetic bean runtime task wraps these as the Vertx bean
 * and the two EventLoopGroup beans. The executor under proxykey56 must already be stored, so
 * ThreadPoolSetup's task runs first.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$build1754895780 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration _vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig _threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        // The fifth argument is a fresh empty ArrayList, and the launch mode is fixed to NORMAL.
        ___startupContext.putValue("proxykey68",
                vertxCoreRecorder.configureVertx(
                        _vertxConfiguration,
                        _threadPoolConfig,
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        ((io.quarkus.runtime.ShutdownContext) ___startupContext.getValue("io.quarkus.runtime.ShutdownContext")),
                        new java.util.ArrayList(),
                        ((java.util.concurrent.ExecutorService) ___startupContext.getValue("proxykey56"))));
        // The two suppliers are stored only after configureVertx has returned.
        ___startupContext.putValue("proxykey71", vertxCoreRecorder.mainSupplier());
        ___startupContext.putValue("proxykey72", vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
