/*
 * Wraps the single detector stored under "proxykey34" in a list and passes that list to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		BlockingOperationRecorder bytecodeRecorder = new BlockingOperationRecorder();
		// The capacity of 1 matches the one detector added. Whatever the context returns is added
		// as-is, because ArrayList also accepts null.
		List detectors = new ArrayList<>(1);
		Object detector = context.getValue("proxykey34");
		detectors.add(detector);
		bytecodeRecorder.control(detectors);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
