/*
 * Builds the startup banner supplier. It binds the "quarkus.banner" config mapping from the
 * running SmallRye config and wraps it in a RuntimeValue for BannerRecorder's constructor. It then
 * stores the supplier returned for the fixed banner text under "proxykey60".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("BannerProcessor.recordBanner");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		// The cast assumes ConfigProvider returns a SmallRyeConfig; any other Config
		// implementation fails here with ClassCastException.
		BannerRuntimeConfig bannerConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner");
		RuntimeValue<BannerRuntimeConfig> bytecodeReference = new RuntimeValue<BannerRuntimeConfig>(bannerConfig);
		BannerRecorder bytecodeRecorder = new BannerRecorder(bytecodeReference);
		// The literal is passed exactly as written. Its escaped backslashes and \n breaks make up
		// the banner's layout, so any edit changes what is printed.
		RuntimeValue runtimeValue = bytecodeRecorder.provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n");
		context.putValue("proxykey60", runtimeValue);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
