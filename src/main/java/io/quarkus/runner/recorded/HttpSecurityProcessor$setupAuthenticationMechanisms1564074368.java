/*
 * Unwraps the authentication handler stored under "proxykey53" into an object that it stores under
 * "proxykey62". It separately stores a permission check handler under "proxykey65".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		HttpSecurityRecorder bytecodeRecorder = new HttpSecurityRecorder();
		// Depends on the handler stored by createHttpAuthenticationHandler, so this task must run
		// after that one.
		RuntimeValue handler = (RuntimeValue) context.getValue("proxykey53");
		Object authenticatorHandler = bytecodeRecorder.getHttpAuthenticatorHandler(handler);
		context.putValue("proxykey62", authenticatorHandler);
		// This call takes no input from the context, so it does not depend on the handler read
		// above.
		Object permissionCheckHandler = bytecodeRecorder.permissionCheckHandler();
		context.putValue("proxykey65", permissionCheckHandler);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
