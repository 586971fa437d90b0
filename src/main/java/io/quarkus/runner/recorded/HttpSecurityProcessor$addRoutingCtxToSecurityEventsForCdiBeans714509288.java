/*
 * Asks HttpSecurityRecorder for the supplier of additional security-event properties and stores it
 * under "proxykey46". It reads nothing from the context or config, so it does not depend on any
 * other task shown here.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.addRoutingCtxToSecurityEventsForCdiBeans");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		HttpSecurityRecorder bytecodeRecorder = new HttpSecurityRecorder();
		context.putValue("proxykey46", bytecodeRecorder.createAdditionalSecEventPropsSupplier());
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
