/*
 * Stores the IO thread detector from VertxCoreRecorder under proxykey34. It reads neither the
 * context nor the config, so no other task has to run first.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        ___startupContext.putValue("proxykey34", vertxCoreRecorder.detector());
    }

    /**
     * The array is always empty, since deploy_0 needs no carried values.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
