/*
 * Obtains the Jackson support supplier from JacksonSupportRecorder and stores it in the context
 * under "proxykey86" for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		JacksonSupportRecorder bytecodeRecorder = new JacksonSupportRecorder();
		// Optional.empty() is passed, so the recorder receives no value for this optional
		// argument.
		Object supplier = bytecodeRecorder.supplier(Optional.empty());
		context.putValue("proxykey86", supplier);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
