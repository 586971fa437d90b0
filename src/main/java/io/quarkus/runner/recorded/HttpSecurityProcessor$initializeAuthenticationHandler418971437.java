/*
 * Completes the authentication handler that the create task stored under "proxykey53". It passes
 * that handler, the "quarkus.http" mapping and the BeanContainer under "proxykey149" to
 * initializeHttpAuthenticatorHandler. It therefore depends on both the handler task and the bean
 * container task having run, and it stores nothing in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeAuthenticationHandler418971437 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.initializeAuthenticationHandler");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		HttpSecurityRecorder bytecodeRecorder = new HttpSecurityRecorder();
		// This is the same RuntimeValue object that setupAuthenticationMechanisms reads, so any
		// change made to what it holds is seen there too.
		RuntimeValue handler = (RuntimeValue) context.getValue("proxykey53");
		VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
		BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey149");
		bytecodeRecorder.initializeHttpAuthenticatorHandler(handler, httpConfig, beanContainer);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
