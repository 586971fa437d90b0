/*
 * Turns the container that the container task stored under "proxykey147" into a BeanContainer
 * through ArcRecorder.initBeanContainer, and stores it under "proxykey149". The HTTP security and
 * REST client tasks read it from there, so this task must run after the container task and before
 * them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		try {
			ArcRecorder bytecodeRecorder = new ArcRecorder();
			ArcContainer container = (ArcContainer) context.getValue("proxykey147");
			// No listeners are added, so initBeanContainer always receives an empty list.
			List listeners = new ArrayList<>();
			BeanContainer beanContainer = bytecodeRecorder.initBeanContainer(container, listeners);
			context.putValue("proxykey149", beanContainer);
		} catch (Throwable cause) {
			throw rethrow(cause);
		}
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
