/*
 * Builds the execution context handler and stores it under proxykey48, where ThreadPoolSetup reads
 * it. The single list entry comes from proxykey42, so the order is dontPropagateCdiContext, then
 * this task, then ThreadPoolSetup.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        {
            // Holds exactly one value, the ignored-context-keys list stored by
            // dontPropagateCdiContext, so that task must run first.
            java.util.ArrayList list1 = new java.util.ArrayList(1);
            list1.add(
                    ___startupContext.getValue("proxykey42"));
            // The cast only gives the raw list the element type that executionContextHandler
            // takes. Because of erasure it adds no runtime check on the element.
            ___startupContext.putValue("proxykey48",
                    vertxCoreRecorder.executionContextHandler(
                            (java.util.List<io.quarkus.runtime.RuntimeValue<java.util.List<String>>>) list1));
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
