/*
 * Builds one source of fixed property values when the class loads and hands it to every SmallRye
 * builder passed to configBuilder. A static initializer fills a map of property names to string
 * values. It wraps the map in a DefaultValuesConfigSource with the largest possible ordinal, then
 * wraps that in DisableableConfigSource. configBuilder only attaches that single shared instance.
 * In MicroProfile Config the higher ordinal wins, so a key set here takes its value from this map
 * over the same key in any lower-ordinal source.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned once by the static block below and reused by every configBuilder call, so all
     * builders receive this same source object.
     */
    static final ConfigSource source;

    static {
        // Values stay raw strings here, such as "30s", "10k" or "NONE". They are turned into
        // durations, sizes or enums later, by whichever converter is registered for the property's
        // target type.
        Map<String, String> defaults = new HashMap<>();
        defaults.put("quarkus.analytics.timeout", "3000");
        defaults.put("quarkus.application.name", "wildfly-mcp-server-sse");
        defaults.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        defaults.put("quarkus.application.version", "1.0.0.Alpha5");
        defaults.put("quarkus.http.auth.form.enabled", "false");
        defaults.put("quarkus.http.auth.form.post-location", "/j_security_check");
        defaults.put("quarkus.http.auth.proactive", "true");
        defaults.put("quarkus.http.auth.propagate-security-identity", "false");
        defaults.put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        defaults.put("quarkus.http.compressors", "gzip,deflate");
        defaults.put("quarkus.http.enable-compression", "false");
        defaults.put("quarkus.http.enable-decompression", "false");
        defaults.put("quarkus.http.non-application-root-path", "q");
        defaults.put("quarkus.http.root-path", "/");
        defaults.put("quarkus.http.ssl.client-auth", "NONE");
        defaults.put("quarkus.http.test-timeout", "30s");
        defaults.put("quarkus.http.virtual", "false");
        defaults.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        defaults.put("quarkus.jackson.fail-on-empty-beans", "true");
        defaults.put("quarkus.jackson.fail-on-unknown-properties", "false");
        defaults.put("quarkus.jackson.timezone", "UTC");
        defaults.put("quarkus.jackson.write-dates-as-timestamps", "false");
        defaults.put("quarkus.jackson.write-durations-as-timestamps", "true");
        defaults.put("quarkus.live-reload.connect-timeout", "30s");
        defaults.put("quarkus.live-reload.enabled", "true");
        defaults.put("quarkus.live-reload.instrumentation", "false");
        defaults.put("quarkus.live-reload.retry-interval", "2s");
        defaults.put("quarkus.live-reload.retry-max-attempts", "10");
        defaults.put("quarkus.locales", "en-US");
        defaults.put("quarkus.log.decorate-stacktraces", "true");
        defaults.put("quarkus.log.metrics.enabled", "false");
        defaults.put("quarkus.log.min-level", "DEBUG");
        defaults.put("quarkus.management.auth.enabled", "false");
        defaults.put("quarkus.management.auth.proactive", "true");
        defaults.put("quarkus.management.enable-compression", "false");
        defaults.put("quarkus.management.enable-decompression", "false");
        defaults.put("quarkus.management.enabled", "false");
        defaults.put("quarkus.management.root-path", "/q");
        defaults.put("quarkus.management.ssl.client-auth", "NONE");
        defaults.put("quarkus.mcp.server.sse.message-endpoint.include-query-params", "false");
        defaults.put("quarkus.mcp.server.sse.root-path", "/mcp");
        defaults.put("quarkus.qute.default-charset", "UTF-8");
        defaults.put("quarkus.qute.duplicit-templates-strategy", "PRIORITIZE");
        defaults.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        defaults.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        defaults.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        // The Java literal doubles each backslash, so the stored value is the regex
        // ^\..*|.*\/\..*$. It matches a path that starts with a dot, or one with a segment
        // starting with a dot after a slash.
        defaults.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        defaults.put("quarkus.qute.test-mode.record-rendered-results", "true");
        defaults.put("quarkus.rest.build-time-condition-aware", "true");
        defaults.put("quarkus.rest.default-produces", "true");
        defaults.put("quarkus.rest.fail-on-duplicate", "true");
        defaults.put("quarkus.rest.input-buffer-size", "10k");
        defaults.put("quarkus.rest.min-chunk-size", "128");
        defaults.put("quarkus.rest.output-buffer-size", "8191");
        defaults.put("quarkus.rest.removes-trailing-slash", "true");
        defaults.put("quarkus.rest.resume-on404", "false");
        defaults.put("quarkus.rest.single-default-produces", "true");
        defaults.put("quarkus.virtual-threads.enabled", "true");
        defaults.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        defaults.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        defaults.put("quarkus.virtual-threads.shutdown-timeout", "1M");
        // Integer.MAX_VALUE is the highest ordinal an int allows, so no other source can outrank
        // this one. The middle argument is the name this source reports.
        ConfigSource defaultSource = new DefaultValuesConfigSource(defaults, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        source = new DisableableConfigSource(defaultSource);
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        // Only the shared static source is added. No new map or source is built per call, and the
        // same builder comes back so calls can be chained.
        builder.withSources(source);
        return builder;
    }
}
