/*
 * Reads the optional front-channel path of a tenant from a ConfigMappingContext and exposes it
 * through OidcTenantConfig.Frontchannel. PROPERTIES records that the path has no default.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class OidcTenantConfig$Frontchannel$$CMImpl implements OidcTenantConfig.Frontchannel {

    private Optional path;

    public OidcTenantConfig$Frontchannel$$CMImpl() {
    }

    public OidcTenantConfig$Frontchannel$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        final int len = sb.length();
        Function nf = mc.propertyName();

        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("path"));
            // An unset path yields an empty Optional. A conversion failure is reported to the
            // context and leaves the field null.
            this.path = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Restores the context's builder to the prefix length it had on entry.
        sb.setLength(len);
    }

    @Override
    public Optional path() {
        return path;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(2);
    static {
        PROPERTIES.put("path", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OidcTenantConfig$Frontchannel$$CMImpl that = (OidcTenantConfig$Frontchannel$$CMImpl) o;
        // Objects.equals keeps the comparison null-safe when either instance came from the no-arg
        // constructor.
        return Objects.equals(path(), that.path());
    }

    @Override
    public int hashCode() {
        return Objects.hash(path);
    }
}
