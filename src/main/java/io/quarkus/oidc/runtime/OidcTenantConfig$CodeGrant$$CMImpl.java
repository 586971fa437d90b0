/*
 * Reads two string-to-string maps, the headers and extra parameters of a code grant, from a
 * ConfigMappingContext and exposes them through OidcTenantConfig.CodeGrant. Each map is collected
 * from the properties found under its own prefix, and the shared name builder is restored after
 * each.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class OidcTenantConfig$CodeGrant$$CMImpl implements OidcTenantConfig.CodeGrant {

    private Map headers;
    private Map extraParams;

    public OidcTenantConfig$CodeGrant$$CMImpl() {
    }

    public OidcTenantConfig$CodeGrant$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        final int len = sb.length();
        Function nf = mc.propertyName();

        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("headers"));
            // Builds a map from the properties below this prefix, with String keys and String
            // values.
            this.headers = ConfigMappingContext.ObjectCreator.values(mc, sb.toString(), String.class, null, String.class, null, null, null) ;
        } catch (RuntimeException e) {
            // A failure is reported and leaves this map null, so extraParams is still read.
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("extraParams"));
            this.extraParams = ConfigMappingContext.ObjectCreator.values(mc, sb.toString(), String.class, null, String.class, null, null, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }

    @Override
    public Map headers() {
        return headers;
    }

    @Override
    public Map extraParams() {
        return extraParams;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(3);
    static {
        // The trailing .* marks a map whose entries can take any key. Neither map has a default.
        PROPERTIES.put("headers.*", null);
        PROPERTIES.put("extra-params.*", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OidcTenantConfig$CodeGrant$$CMImpl that = (OidcTenantConfig$CodeGrant$$CMImpl) o;
        // Maps are compared by content through Objects.equals, which tolerates null maps from the
        // no-arg constructor.
        return Objects.equals(headers(), that.headers()) && Objects.equals(extraParams(), that.extraParams());
    }

    @Override
    public int hashCode() {
        return Objects.hash(headers, extraParams);
    }
}
