/*
 * Registers the run-time configuration pieces on a SmallRye builder. These are a map of default
 * property values, twelve type converters, a properties-location source factory, and the config
 * mappings whose types and prefixes are held in SharedConfig. The static block builds the map
 * once, and every instance shares it. configBuilder reads that map and the SharedConfig fields
 * without changing them, so repeated calls register the same objects each time.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * A raw map of string keys to string values. An initial capacity of 29 rounds up to a 32-slot
     * table with a resize threshold of 24, so the 21 entries put below fit without rehashing. The
     * field sits above the static block so it is already assigned when those puts run.
     */
    static Map defaults = new HashMap(29);

    public RunTimeConfigCustomizer() {
    }

    public void configBuilder(SmallRyeConfigBuilder builder) {
        // The whole defaults map is handed over in one call, before any converter, source or
        // mapping is registered.
        withDefaultValues(builder, defaults);
        // Priority 200 is above the MicroProfile Config default of 100. So for each target type
        // named here, this converter is chosen over a default-priority converter for the same
        // type. Each converter is a single SharedConfig instance reused on every call.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        // The $ marks TrustedProxyCheckPart as a nested class of TrustedProxyCheck, written as a
        // Java binary class name.
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.trustedProxyCheckPartConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        // Registers a factory rather than a finished source. The sources it yields are produced
        // later, when the builder assembles the config.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Mappings are split between two helpers: the eleven from here through
        // resteasyReactiveConfig go to withMappingInstance, and the twenty after them go to
        // withMapping.
        withMappingInstance(builder, SharedConfig.mcpSseServersBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.virtualThreadsConfig);
        withMappingInstance(builder, SharedConfig.managementBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.logBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.applicationConfig);
        withMappingInstance(builder, SharedConfig.quteConfig);
        withMappingInstance(builder, SharedConfig.jacksonBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.vertxHttpBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.liveReloadConfig);
        withMappingInstance(builder, SharedConfig.localesBuildTimeConfig);
        withMappingInstance(builder, SharedConfig.resteasyReactiveConfig);
        withMapping(builder, SharedConfig.jakartaValidationSchemaConfig);
        withMapping(builder, SharedConfig.logRuntimeConfig);
        withMapping(builder, SharedConfig.threadPoolConfig);
        withMapping(builder, SharedConfig.mcpServersRuntimeConfig);
        withMapping(builder, SharedConfig.configConfig);
        withMapping(builder, SharedConfig.tlsConfig);
        withMapping(builder, SharedConfig.bannerRuntimeConfig);
        withMapping(builder, SharedConfig.vertxHttpConfig);
        withMapping(builder, SharedConfig.consoleRuntimeConfig);
        withMapping(builder, SharedConfig.initRuntimeConfig);
        withMapping(builder, SharedConfig.jacksonSchemaGeneratorConfig);
        withMapping(builder, SharedConfig.restClientsConfig);
        withMapping(builder, SharedConfig.oidcConfig);
        withMapping(builder, SharedConfig.shutdownConfig);
        withMapping(builder, SharedConfig.launchConfig);
        withMapping(builder, SharedConfig.securityConfig);
        withMapping(builder, SharedConfig.quteRuntimeConfig);
        withMapping(builder, SharedConfig.managementConfig);
        withMapping(builder, SharedConfig.vertxConfiguration);
        withMapping(builder, SharedConfig.swagger2SchemaGeneratorConfig);
    }

    static {
        defaults.put("quarkus.oidc.client-id", "token-service");
        // The quotes keep a dotted logger name as one key segment, so the setting applies to that
        // full category name instead of being split into nested keys.
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.http.ssl-port", "8443");
        defaults.put("quarkus.log.file.path", "wildfly-mcp-server.log");
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.http.static-resources.index-page", "index.html");
        defaults.put("quarkus.log.file.enable", "true");
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("quarkus.oidc.auth-server-url", "http://localhost:8180/realms/wildfly-mcp-server");
        defaults.put("platform.quarkus.native.builder-image", "mandrel");
        defaults.put("quarkus.log.category.\"io.quarkus.oidc\".level", "DEBUG");
        defaults.put("quarkus.http.port", "8081");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        // The value is a property expression, resolved when the key is read, that takes
        // OIDC_CLIENT_SECRET. The part after the colon is the fallback used when that name is
        // unset, so expansion does not fail.
        defaults.put("quarkus.oidc.credentials.secret", "${OIDC_CLIENT_SECRET:}");
    }
}
