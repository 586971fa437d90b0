/*
 * Validates the configured TLS certificates at startup and publishes a supplier. It binds the
 * "quarkus.tls" mapping and reads both the Vert.x RuntimeValue under "proxykey107" and the
 * shutdown context. It then calls validateCertificates and stores the result of getSupplier under
 * "proxykey110".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate426175759 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		CertificateRecorder bytecodeRecorder = new CertificateRecorder();
		// The provider bucket name set stays empty; nothing is added before it is passed on.
		HashSet providerBucketNames = new HashSet();
		TlsConfig tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
		RuntimeValue vertx = (RuntimeValue) context.getValue("proxykey107");
		ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
		bytecodeRecorder.validateCertificates(providerBucketNames, tlsConfig, vertx, shutdownContext);
		// Read from the same recorder instance after validateCertificates has returned, so both
		// calls must share this one object and keep this order.
		Object supplier = bytecodeRecorder.getSupplier();
		context.putValue("proxykey110", supplier);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
