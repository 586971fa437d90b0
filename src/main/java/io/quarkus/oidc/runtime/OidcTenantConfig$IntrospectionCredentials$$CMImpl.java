/*
 * Reads the introspection credential settings from a ConfigMappingContext and exposes them through
 * OidcTenantConfig.IntrospectionCredentials. These are a flag for including the client id, plus an
 * optional name and secret. The constructor looks up each property under the context's current
 * prefix, reports any failure without stopping, and restores the prefix afterwards.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class OidcTenantConfig$IntrospectionCredentials$$CMImpl implements OidcTenantConfig.IntrospectionCredentials {

    private boolean includeClientId;
    private Optional name;
    private Optional secret;

    /**
     * The no-arg form leaves includeClientId false, not the configured default of true, and leaves
     * name and secret null.
     */
    public OidcTenantConfig$IntrospectionCredentials$$CMImpl() {
    }

    public OidcTenantConfig$IntrospectionCredentials$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        final int len = sb.length();
        Function nf = mc.propertyName();

        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("includeClientId"));
            // Required boolean whose default in PROPERTIES is true. It is unboxed into the
            // primitive field.
            this.includeClientId = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Boolean.class, null).booleanValue() ;
        } catch (RuntimeException e) {
            // Reported rather than thrown, so name and secret are still read. The flag then stays
            // false.
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("name"));
            this.name = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("secret"));
            // Optional like name, so a secret left unset is an empty Optional rather than an
            // error.
            this.secret = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }

    @Override
    public boolean includeClientId() {
        return includeClientId;
    }

    @Override
    public Optional name() {
        return name;
    }

    @Override
    public Optional secret() {
        return secret;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(5);
    static {
        PROPERTIES.put("include-client-id", "true");
        PROPERTIES.put("name", null);
        PROPERTIES.put("secret", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OidcTenantConfig$IntrospectionCredentials$$CMImpl that = (OidcTenantConfig$IntrospectionCredentials$$CMImpl) o;
        // The flag is compared with ==, while name and secret go through the null-safe
        // Objects.equals.
        return includeClientId() == that.includeClientId() && Objects.equals(name(), that.name()) && Objects.equals(secret(), that.secret());
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances share a hash code.
        return Objects.hash(includeClientId, name, secret);
    }
}
