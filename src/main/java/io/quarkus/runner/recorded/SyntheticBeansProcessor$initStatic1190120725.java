/*
 * Registers the synthetic beans that are set up during static init: the Qute context, the security
 * constrainer, the security check storage and Jackson support. deploy_0 wraps four context values
 * with ArcRecorder.createFunction and stores them under proxykey119, 121, 123 and 125. It then
 * maps bean identifiers to those values and passes the map to initStaticSupplierBeans. Keys
 * proxykey64, 86, 91 and 104 must be stored before this task runs.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext ___startupContext) {
        ___startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(___startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext ___startupContext, Object[] $quarkus$array) {
        io.quarkus.arc.runtime.ArcRecorder _arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        ___startupContext.putValue("proxykey119", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey64"))));
        ___startupContext.putValue("proxykey121", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey86"))));
        ___startupContext.putValue("proxykey123", _arcRecorder.createFunction(
                ((java.util.function.Supplier) ___startupContext.getValue("proxykey91"))));
        // proxykey104 is passed uncast, unlike the three Supplier sources above, and backs the
        // SecurityCheckStorage bean.
        ___startupContext.putValue("proxykey125",
                _arcRecorder.createFunction(___startupContext.getValue("proxykey104")));
        // Insertion order differs from creation order, which does no harm because entries are
        // looked up by identifier.
        java.util.HashMap _suppliers = new java.util.HashMap<String, Object>();
        _suppliers.put(
                "io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd",
                ___startupContext.getValue("proxykey123"));
        _suppliers.put(
                "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
                ___startupContext.getValue("proxykey119"));
        _suppliers.put(
                "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",
                ___startupContext.getValue("proxykey125"));
        _suppliers.put(
                "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                ___startupContext.getValue("proxykey121"));
        java.util.HashMap _beansMap = new java.util.HashMap<String, io.quarkus.arc.InjectableBean>();
        // This runs after all four puts, with an empty bean map.
        _arcRecorder.initStaticSupplierBeans(_suppliers, _beansMap);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};

    }
}
