/*
 * Passes the ExecutorService stored in the context under "proxykey56" to ArcRecorder.initExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		ArcRecorder bytecodeRecorder = new ArcRecorder();
		// The cast is unchecked against the context entry, so an entry of another type fails here
		// with ClassCastException, which propagates because there is no try/catch.
		ExecutorService executor = (ExecutorService) context.getValue("proxykey56");
		bytecodeRecorder.initExecutor(executor);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
