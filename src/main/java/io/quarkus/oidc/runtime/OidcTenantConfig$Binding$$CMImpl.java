/*
 * Reads the single boolean certificate setting of the binding group from a ConfigMappingContext
 * and exposes it through OidcTenantConfig.Binding, with PROPERTIES recording its default of false.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class OidcTenantConfig$Binding$$CMImpl implements OidcTenantConfig.Binding {

    private boolean certificate;

    public OidcTenantConfig$Binding$$CMImpl() {
    }

    public OidcTenantConfig$Binding$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        final int len = sb.length();
        // Naming function that turns the member name certificate into the property name appended
        // after the prefix.
        Function nf = mc.propertyName();

        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("certificate"));
            // Required value. If it cannot be converted, the problem is reported to the context
            // and the field stays false.
            this.certificate = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Boolean.class, null).booleanValue() ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Restores the prefix so the context's shared builder is unchanged for the caller.
        sb.setLength(len);
    }

    @Override
    public boolean certificate() {
        return certificate;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(2);
    static {
        PROPERTIES.put("certificate", "false");
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Exact class match; after that, the one boolean alone decides equality.
        if (o == null || getClass() != o.getClass()) return false;
        OidcTenantConfig$Binding$$CMImpl that = (OidcTenantConfig$Binding$$CMImpl) o;
        return certificate() == that.certificate();
    }

    @Override
    public int hashCode() {
        return Objects.hash(certificate);
    }
}
