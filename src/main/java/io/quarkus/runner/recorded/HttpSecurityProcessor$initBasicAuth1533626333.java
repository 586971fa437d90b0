/*
 * Builds the basic authentication mechanism object from the "quarkus.http" config mapping and
 * stores it under "proxykey36" for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initBasicAuth1533626333 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		HttpSecurityRecorder bytecodeRecorder = new HttpSecurityRecorder();
		// The mapping is bound from the live config at startup, so runtime values of
		// quarkus.http.* are what reach the recorder. The cast fails if the Config is not a
		// SmallRyeConfig.
		VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
		// The second argument is always false in this task.
		Object basicAuthMechanism = bytecodeRecorder.basicAuthenticationMechanismBean(httpConfig, false);
		context.putValue("proxykey36", basicAuthMechanism);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
