/*
 * Turns values made by earlier startup tasks into creation functions for synthetic beans, and
 * registers them with ArC for runtime init. deploy_0 reads each source value from the startup
 * context and wraps it with ArcRecorder.createFunction. It stores each result under a new
 * proxykey, then maps a bean identifier to each result and hands that map to
 * initRuntimeSupplierBeans. Every source key must already be filled. For example, proxykey56 comes
 * from ThreadPoolSetup, and proxykey68, 71 and 72 come from VertxCoreProcessor.build, so those
 * tasks run first.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        // A single recorder instance wraps every source value and then receives the finished map.
        io.quarkus.arc.runtime.ArcRecorder _arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Sources come in three kinds: a Supplier, a RuntimeValue, or an uncast Object
        // (proxykey56). The cast picks which createFunction overload applies. This first source is
        // the raw command-line-args supplier, which is kept under a named key rather than a
        // proxykey.
        ___startupContext.putValue("proxykey118", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        ___startupContext.putValue("proxykey120", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey36"))));
        ___startupContext.putValue("proxykey122", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey58"))));
        // proxykey56 is the executor returned by setupRunTime, passed without a cast. Through
        // proxykey124 it ends up as the ScheduledExecutorService bean.
        ___startupContext.putValue("proxykey124",
                _arcRecorder.createFunction(___startupContext.getValue("proxykey56")));
        // proxykey68 holds the configureVertx result; wrapped as proxykey126, it becomes the Vertx
        // bean.
        ___startupContext.putValue("proxykey126", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey68"))));
        ___startupContext.putValue("proxykey127", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey70"))));
        // The boss supplier (proxykey72) goes to proxykey128 and the main supplier (proxykey71) to
        // proxykey129. Each then backs one of the two EventLoopGroup entries, which share a type
        // name and differ only in their suffix.
        ___startupContext.putValue("proxykey128", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey72"))));
        ___startupContext.putValue("proxykey129", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey71"))));
        ___startupContext.putValue("proxykey130", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey76"))));
        // RuntimeValue sources such as proxykey80 and proxykey81 back the Router and the Mutiny
        // Router beans, through proxykey131 and 132.
        ___startupContext.putValue("proxykey131",
                _arcRecorder.createFunction(((io.quarkus.runtime.RuntimeValue) ___startupContext.getValue("proxykey80"))));
        ___startupContext.putValue("proxykey132",
                _arcRecorder.createFunction(((io.quarkus.runtime.RuntimeValue) ___startupContext.getValue("proxykey81"))));
        ___startupContext.putValue("proxykey133", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey110"))));
        ___startupContext.putValue("proxykey134", _arcRecorder.createFunction(
                ((io.quarkus.runtime.RuntimeValue) ___startupContext.getValue("proxykey115"))));
        // Each key is a bean identifier formed from a type name and a suffix, and each value is
        // one of the wrapped functions above. Map order does not matter because lookup is by
        // identifier.
        java.util.HashMap _suppliers = new java.util.HashMap<String, Object>();
        _suppliers.put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0",
                ___startupContext.getValue("proxykey130"));
        _suppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                ___startupContext.getValue("proxykey128"));
        _suppliers.put(
                "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                ___startupContext.getValue("proxykey133"));
        _suppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                ___startupContext.getValue("proxykey118"));
        _suppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                ___startupContext.getValue("proxykey131"));
        _suppliers.put(
                "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                ___startupContext.getValue("proxykey122"));
        _suppliers.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                ___startupContext.getValue("proxykey120"));
        _suppliers.put(
                "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                ___startupContext.getValue("proxykey127"));
        _suppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                ___startupContext.getValue("proxykey129"));
        _suppliers.put(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                ___startupContext.getValue("proxykey124"));
        // This is the only entry that takes a source key directly. proxykey113 is not wrapped in
        // this task, so it must already be in the form ArC expects.
        _suppliers.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f",
                ___startupContext.getValue("proxykey113"));
        _suppliers.put(
                "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                ___startupContext.getValue("proxykey132"));
        _suppliers.put(
                "io_quarkiverse_mcp_server_runtime_McpMetadata_bf4b699251f9182c03f7e76c8fcf7dbb11911a42",
                ___startupContext.getValue("proxykey134"));
        _suppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                ___startupContext.getValue("proxykey126"));
        // The bean map starts empty and is passed alongside the suppliers to the recorder.
        java.util.HashMap _beansMap = new java.util.HashMap<String, io.quarkus.arc.InjectableBean>();
        // This call needs the full map, so every put above must come before it.
        _arcRecorder.initRuntimeSupplierBeans(_suppliers, _beansMap);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
