/*
 * Sets up the run-time config by applying two customizers and then four builders to the given
 * SmallRye builder, in the order listed. The customizer defaults, converters and mappings are
 * registered before the fixed build-time values and the rest-client, Vert.x and OIDC tenant
 * sources.
 */
package io.quarkus.runtime.generated;

import io.quarkus.oidc.runtime.OidcTenantDefaultIdConfigBuilder;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

public final class RunTimeConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    public RunTimeConfig() {
    }

    public void configBuilder(SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new RuntimeConfigBuilder());
        withCustomizer(builder, new RunTimeConfigCustomizer());
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        withBuilder(builder, new RestClientConfigBuilder());
        withBuilder(builder, new VertxConfigBuilder());
        withBuilder(builder, new OidcTenantDefaultIdConfigBuilder());
    }
}
