// Type-checking stand-in for the class of this name that the Quarkus build generates and packages.
// javac reads it from source for the main compile and writes no class file for it.
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

public class RestClientConfigBuilder implements ConfigBuilder {

    @Override
    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        return builder;
    }
}
