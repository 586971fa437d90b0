/*
 * Builds the ArC bean container at startup. It reads the shutdown context and the RuntimeValue
 * stored under "proxykey44" from the shared StartupContext, passes both to
 * ArcRecorder.initContainer with a false flag, and stores the resulting container under
 * "proxykey147" for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {
    @Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		try {
			ArcRecorder bytecodeRecorder = new ArcRecorder();
			ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
			RuntimeValue currentContextFactory = (RuntimeValue) context.getValue("proxykey44");
			ArcContainer container = bytecodeRecorder.initContainer(shutdownContext, currentContextFactory, false);
			context.putValue("proxykey147", container);
		} catch (Throwable cause) {
			throw rethrow(cause);
		}
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
    }

	/**
	 * Rethrows any Throwable unchanged, checked ones included, because the cast to the erased type
	 * T is unchecked. The RuntimeException return type exists only so callers can write throw
	 * rethrow(cause).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
