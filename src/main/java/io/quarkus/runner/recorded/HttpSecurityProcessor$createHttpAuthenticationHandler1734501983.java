/*
 * Creates the HTTP authentication mechanism handler as a RuntimeValue and stores it under
 * "proxykey53". The initializeAuthenticationHandler and setupAuthenticationMechanisms tasks read
 * it from there, so both must run after this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$createHttpAuthenticationHandler1734501983 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		HttpSecurityRecorder bytecodeRecorder = new HttpSecurityRecorder();
		// Both flags are fixed constants here: the first is true, the second false.
		RuntimeValue runtimeValue = bytecodeRecorder.authenticationMechanismHandler(true, false);
		context.putValue("proxykey53", runtimeValue);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
