/*
 * Holds the shared objects that RunTimeConfigCustomizer registers: one converter instance per
 * supported type and one ConfigClass descriptor per config mapping. Every field is static and
 * package-private, created once when the class initializes, so each customizer call passes the
 * same instances. Each descriptor pairs a mapping type, named only by its fully qualified class
 * name string, with the property prefix it reads from. The class is abstract and holds no instance
 * state, so it serves only as a holder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.ConfigMappings.ConfigClass;

import org.eclipse.microprofile.config.spi.Converter;

public abstract class SharedConfig extends AbstractConfigBuilder {

    /**
     * The converters are typed as raw Converter, so nothing here ties one to its target type. That
     * pairing rests on the type name string given when RunTimeConfigCustomizer registers it.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();

    static Converter memorySizeConverter = new MemorySizeConverter();

    static Converter localeConverter = new LocaleConverter();

    static Converter levelConverter = new LevelConverter();

    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();

    static Converter charsetConverter = new CharsetConverter();

    static Converter inetAddressConverter = new InetAddressConverter();

    static Converter regexConverter = new RegexConverter();

    static Converter zoneIdConverter = new ZoneIdConverter();

    static Converter trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();

    static Converter durationConverter = new DurationConverter();

    static Converter pathConverter = new PathConverter();

    /**
     * Naming the mapping type as a string means this holder never refers to that type in code. The
     * second argument is the prefix under which its properties are looked up.
     */
    static ConfigClass jakartaValidationSchemaConfig = configClass("io.quarkiverse.mcp.server.runtime.config.McpServerSchemaGeneratorJakartaValidationRuntimeConfig", "quarkus.mcp.server.schema-generator.jakarta-validation");

    static ConfigClass jacksonBuildTimeConfig = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");

    static ConfigClass quteConfig = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");

    static ConfigClass logRuntimeConfig = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");

    static ConfigClass threadPoolConfig = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");

    /**
     * Shares the prefix quarkus.mcp.server with mcpSseServersBuildTimeConfig. The three
     * schema-generator descriptors use sub-prefixes of it, so one branch of property names feeds
     * several mappings.
     */
    static ConfigClass mcpServersRuntimeConfig = configClass("io.quarkiverse.mcp.server.runtime.config.McpServersRuntimeConfig", "quarkus.mcp.server");

    static ConfigClass resteasyReactiveConfig = configClass("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");

    /**
     * Three descriptors use the bare prefix quarkus: this one, initRuntimeConfig and
     * localesBuildTimeConfig. Their properties therefore sit directly under the root namespace
     * rather than a segment of their own.
     */
    static ConfigClass configConfig = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");

    static ConfigClass managementBuildTimeConfig = configClass("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");

    static ConfigClass tlsConfig = configClass("io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");

    static ConfigClass bannerRuntimeConfig = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");

    /**
     * Shares quarkus.http with vertxHttpBuildTimeConfig. Several keys under this prefix also
     * receive fixed values in BuildTimeRunTimeFixedConfigSourceBuilder.
     */
    static ConfigClass vertxHttpConfig = configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");

    static ConfigClass mcpSseServersBuildTimeConfig = configClass("io.quarkiverse.mcp.server.sse.runtime.config.McpSseServersBuildTimeConfig", "quarkus.mcp.server");

    static ConfigClass consoleRuntimeConfig = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");

    static ConfigClass initRuntimeConfig = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");

    static ConfigClass jacksonSchemaGeneratorConfig = configClass("io.quarkiverse.mcp.server.runtime.config.McpServerSchemaGeneratorJacksonRuntimeConfig", "quarkus.mcp.server.schema-generator.jackson");

    static ConfigClass restClientsConfig = configClass("io.quarkus.restclient.config.RestClientsConfig", "quarkus.rest-client");

    static ConfigClass vertxHttpBuildTimeConfig = configClass("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");

    static ConfigClass oidcConfig = configClass("io.quarkus.oidc.runtime.OidcConfig", "quarkus.oidc");

    static ConfigClass virtualThreadsConfig = configClass("io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");

    static ConfigClass shutdownConfig = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");

    static ConfigClass logBuildTimeConfig = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");

    static ConfigClass launchConfig = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");

    static ConfigClass securityConfig = configClass("io.quarkus.security.runtime.SecurityConfig", "quarkus.security");

    /**
     * Shares quarkus.qute with quteConfig. In the same way, the two log descriptors share
     * quarkus.log, and the two management descriptors share quarkus.management.
     */
    static ConfigClass quteRuntimeConfig = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");

    static ConfigClass applicationConfig = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");

    static ConfigClass managementConfig = configClass("io.quarkus.vertx.http.runtime.management.ManagementConfig", "quarkus.management");

    static ConfigClass localesBuildTimeConfig = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");

    static ConfigClass liveReloadConfig = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");

    static ConfigClass vertxConfiguration = configClass("io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");

    static ConfigClass swagger2SchemaGeneratorConfig = configClass("io.quarkiverse.mcp.server.runtime.config.McpServerSchemaGeneratorSwagger2RuntimeConfig", "quarkus.mcp.server.schema-generator.swagger2");

    /**
     * An abstract class cannot be instantiated directly, and none of the static fields need an
     * instance to be read.
     */
    public SharedConfig() {
    }
}
