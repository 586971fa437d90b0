/*
 * Configures the reactive REST client at startup. It creates a Serialisers registry and registers
 * three JSON writers and three JSON readers, each backed by a bean factory resolved through the
 * BeanContainer under "proxykey149". It then registers two client interface creators and sets up
 * client proxies and multipart data. Each entry follows one pattern: build it, set media types,
 * factory, builtin flag, CLIENT constraint and USER priority, then register it under a Java type
 * name.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;
import org.wildfly.mcp.WildFlyMCPServer$WildFlyHealthClient$$QuarkusRestClientInterfaceCreator;
import org.wildfly.mcp.WildFlyMCPServer$WildFlyMetricsClient$$QuarkusRestClientInterfaceCreator;

public class JaxrsClientReactiveProcessor$setupClientProxies58118151 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
		deploy_0(context, $quarkus$createArray());
	}

	/**
	 * Unlike the ArC tasks, there is no try/catch here, so any failure from the recorder or from a
	 * cast propagates out of deploy as thrown.
	 */
	public void deploy_0(StartupContext context, Object[] $quarkus$array) {
		JaxrsClientReactiveRecorder bytecodeRecorder = new JaxrsClientReactiveRecorder();
		// The registry is stored under "proxykey154" first, and every registerWriter and
		// registerReader call reads it back from there, so all six entries go into this one
		// instance.
		Serialisers serialisers = bytecodeRecorder.createSerializers();
		context.putValue("proxykey154", serialisers);
		ResourceWriter resourceWriter = new ResourceWriter();
		// The writer class is named as a string and resolved through the BeanContainer, which must
		// already be in the context. The factory is stored under its own key and then read back
		// for the writer.
		BeanFactory factory = bytecodeRecorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (BeanContainer) context.getValue("proxykey149"));
		context.putValue("proxykey158", factory);
		// Each writer gets exactly one media type, application/json, in an immutable singleton
		// list.
		resourceWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
		resourceWriter.setFactory((BeanFactory) context.getValue("proxykey158"));
		resourceWriter.setBuiltin(true);
		// valueOf resolves the enum constant by name; a misspelt name would throw
		// IllegalArgumentException at startup.
		resourceWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
		// Priorities.USER is the standard Jakarta REST user priority (5000), and every entry
		// registered here uses it.
		resourceWriter.setPriority(Priorities.USER);
		// This entry is registered against java.lang.Object, the widest type. The next two target
		// the Vert.x JsonArray and JsonObject types.
		bytecodeRecorder.registerWriter((Serialisers) context.getValue("proxykey154"), "java.lang.Object", resourceWriter);
		ResourceWriter resourceWriter_0 = new ResourceWriter();
		BeanFactory factory_0 = bytecodeRecorder.factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (BeanContainer) context.getValue("proxykey149"));
		context.putValue("proxykey160", factory_0);
		resourceWriter_0.setMediaTypeStrings(Collections.singletonList("application/json"));
		resourceWriter_0.setFactory((BeanFactory) context.getValue("proxykey160"));
		resourceWriter_0.setBuiltin(true);
		resourceWriter_0.setConstraint(RuntimeType.valueOf("CLIENT"));
		resourceWriter_0.setPriority(Priorities.USER);
		bytecodeRecorder.registerWriter((Serialisers) context.getValue("proxykey154"), "io.vertx.core.json.JsonArray", resourceWriter_0);
		ResourceWriter resourceWriter_1 = new ResourceWriter();
		BeanFactory factory_1 = bytecodeRecorder.factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (BeanContainer) context.getValue("proxykey149"));
		context.putValue("proxykey161", factory_1);
		resourceWriter_1.setMediaTypeStrings(Collections.singletonList("application/json"));
		resourceWriter_1.setFactory((BeanFactory) context.getValue("proxykey161"));
		resourceWriter_1.setBuiltin(true);
		resourceWriter_1.setConstraint(RuntimeType.valueOf("CLIENT"));
		resourceWriter_1.setPriority(Priorities.USER);
		bytecodeRecorder.registerWriter((Serialisers) context.getValue("proxykey154"), "io.vertx.core.json.JsonObject", resourceWriter_1);
		ResourceReader resourceReader = new ResourceReader();
		BeanFactory factory_2 = bytecodeRecorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", (BeanContainer) context.getValue("proxykey149"));
		context.putValue("proxykey162", factory_2);
		// This three-entry list is built once and passed to all three readers. Each writer, by
		// contrast, gets its own singleton list.
		List<String> mediaTypeStrings = new ArrayList<>(3);
		mediaTypeStrings.add("application/json");
		mediaTypeStrings.add("application/x-ndjson");
		mediaTypeStrings.add("application/stream+json");
		resourceReader.setMediaTypeStrings(mediaTypeStrings);
		resourceReader.setFactory((BeanFactory) context.getValue("proxykey162"));
		resourceReader.setBuiltin(true);
		resourceReader.setConstraint(RuntimeType.valueOf("CLIENT"));
		resourceReader.setPriority(Priorities.USER);
		// Readers repeat the writers' order of target types: Object, then JsonArray, then
		// JsonObject.
		bytecodeRecorder.registerReader((Serialisers) context.getValue("proxykey154"), "java.lang.Object", resourceReader);
		ResourceReader resourceReader_0 = new ResourceReader();
		BeanFactory factory_3 = bytecodeRecorder.factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (BeanContainer) context.getValue("proxykey149"));
		context.putValue("proxykey163", factory_3);
		resourceReader_0.setMediaTypeStrings(mediaTypeStrings);
		resourceReader_0.setFactory((BeanFactory) context.getValue("proxykey163"));
		resourceReader_0.setBuiltin(true);
		resourceReader_0.setConstraint(RuntimeType.valueOf("CLIENT"));
		resourceReader_0.setPriority(Priorities.USER);
		bytecodeRecorder.registerReader((Serialisers) context.getValue("proxykey154"), "io.vertx.core.json.JsonArray", resourceReader_0);
		ResourceReader resourceReader_1 = new ResourceReader();
		BeanFactory factory_4 = bytecodeRecorder.factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (BeanContainer) context.getValue("proxykey149"));
		context.putValue("proxykey164", factory_4);
		resourceReader_1.setMediaTypeStrings(mediaTypeStrings);
		resourceReader_1.setFactory((BeanFactory) context.getValue("proxykey164"));
		resourceReader_1.setBuiltin(true);
		resourceReader_1.setConstraint(RuntimeType.valueOf("CLIENT"));
		resourceReader_1.setPriority(Priorities.USER);
		bytecodeRecorder.registerReader((Serialisers) context.getValue("proxykey154"), "io.vertx.core.json.JsonObject", resourceReader_1);
		// Each client interface creator is wrapped in a RuntimeValue and stored under its own key.
		// It is then read back from the context to fill the implementation map.
		WildFlyMCPServer$WildFlyMetricsClient$$QuarkusRestClientInterfaceCreator creator = new WildFlyMCPServer$WildFlyMetricsClient$$QuarkusRestClientInterfaceCreator();
		RuntimeValue<WildFlyMCPServer$WildFlyMetricsClient$$QuarkusRestClientInterfaceCreator> runtimeValue_0 = new RuntimeValue<WildFlyMCPServer$WildFlyMetricsClient$$QuarkusRestClientInterfaceCreator>(creator);
		context.putValue("proxykey166", runtimeValue_0);
		WildFlyMCPServer$WildFlyHealthClient$$QuarkusRestClientInterfaceCreator creator_0 = new WildFlyMCPServer$WildFlyHealthClient$$QuarkusRestClientInterfaceCreator();
		RuntimeValue<WildFlyMCPServer$WildFlyHealthClient$$QuarkusRestClientInterfaceCreator> runtimeValue_1 = new RuntimeValue<WildFlyMCPServer$WildFlyHealthClient$$QuarkusRestClientInterfaceCreator>(creator_0);
		context.putValue("proxykey167", runtimeValue_1);
		// Maps each client interface's binary name, with $ marking the nested type, to the
		// RuntimeValue holding its creator. The map is then handed to setupClientProxies.
		Map clientImplementations = new HashMap<>();
		clientImplementations.put("org.wildfly.mcp.WildFlyMCPServer$WildFlyMetricsClient", context.getValue("proxykey166"));
		clientImplementations.put("org.wildfly.mcp.WildFlyMCPServer$WildFlyHealthClient", context.getValue("proxykey167"));
		// No proxy definitions are added, so setupClientProxies receives this map empty.
		Map proxyDefinitions = new HashMap<>();
		bytecodeRecorder.setupClientProxies(clientImplementations, proxyDefinitions);
		// No multipart response types are registered; setMultipartResponsesData receives an empty
		// map.
		Map multipartResponseTypes = new HashMap<>();
		bytecodeRecorder.setMultipartResponsesData(multipartResponseTypes);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
