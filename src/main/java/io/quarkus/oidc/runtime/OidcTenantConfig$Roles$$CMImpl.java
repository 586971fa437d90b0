/*
 * Builds a tenant's role settings from a config mapping context: the claim path as an optional
 * list of strings, an optional separator and an optional Source value. Each entry is read under
 * the caller's name prefix through the context's builder, which is cut back after every read, and
 * errors are reported to the context instead of thrown. A holder map, built on first use, lists
 * the relative keys, none with a default.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class OidcTenantConfig$Roles$$CMImpl implements OidcTenantConfig.Roles {
    private Optional roleClaimPath;
    private Optional roleClaimSeparator;
    private Optional source;

    public Optional roleClaimPath() {
        return this.roleClaimPath;
    }

    public Optional roleClaimSeparator() {
        return this.roleClaimSeparator;
    }

    public Optional source() {
        return this.source;
    }

    /**
     * Leaves all three fields null; only the context constructor fills them.
     */
    public OidcTenantConfig$Roles$$CMImpl() {
    }

    public OidcTenantConfig$Roles$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder nameBuilder;
        int originalLength = (nameBuilder = mc.getNameBuilder()).length();
        Function<String, String> propertyName = mc.propertyName();
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("roleClaimPath"));
            // The claim path is read as a List, which keeps the configured order, wrapped in an
            // Optional.
            this.roleClaimPath = (Optional) ConfigMappingContext.ObjectCreator.optionalValues(mc, nameBuilder.toString(), String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("roleClaimSeparator"));
            this.roleClaimSeparator = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("source"));
            // The value is converted to the Roles.Source enum; a conversion failure is caught
            // below and reported, leaving source null.
            this.source = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), OidcTenantConfig.Roles.Source.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // Restores the caller's prefix length, so later reads by the context start from the same
        // name.
        nameBuilder.setLength(originalLength);
    }

    public static Map<String, String> getProperties() {
        return OidcTenantConfig$Roles$$CMImpl.PropertiesHolder.PROPERTIES;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            OidcTenantConfig$Roles$$CMImpl other = (OidcTenantConfig$Roles$$CMImpl)o;
            // Equality needs the same concrete class and equal values for all three settings, the
            // same fields hashCode combines.
            return Objects.equals(this.roleClaimPath(), other.roleClaimPath()) && Objects.equals(this.roleClaimSeparator(), other.roleClaimSeparator()) && Objects.equals(this.source(), other.source());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.roleClaimPath, this.roleClaimSeparator, this.source);
    }

    static class PropertiesHolder {
        static final Map<String, String> PROPERTIES;

        static {
            // "role-claim-path" appears both plain and with "[*]", so the path is known as one
            // list value and as indexed elements; every value is null, so no key has a default.
            Map<String, String> properties = new HashMap<>(6);
            properties.put("role-claim-path[*]", null);
            properties.put("role-claim-separator", null);
            properties.put("role-claim-path", (String)null);
            properties.put("source", (String)null);
            PROPERTIES = properties;
        }
    }
}
