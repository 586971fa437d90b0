/*
 * Reads the JWKS settings of a tenant from a ConfigMappingContext into fields served by the
 * OidcTenantConfig.Jwks accessors. The settings are a cache size and time to live, two boolean
 * switches and an optional clean-up interval. The constructor handles each property in turn on the
 * context's shared name builder. It appends a dot and the converted member name, reads and
 * converts the value, catches and reports any failure, and then cuts the builder back to its entry
 * length. PROPERTIES pairs each property name with its default.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class OidcTenantConfig$Jwks$$CMImpl implements OidcTenantConfig.Jwks {

    private int cacheSize;
    private boolean resolveEarly;
    private boolean tryAll;
    private Duration cacheTimeToLive;
    private Optional cleanUpTimerInterval;

    /**
     * Fields keep their Java defaults here: cacheSize is 0, both flags are false, and the Duration
     * and the Optional are null.
     */
    public OidcTenantConfig$Jwks$$CMImpl() {
    }

    public OidcTenantConfig$Jwks$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        // Entry length of the shared builder. Restoring it after each property stops the first
        // name from carrying over into the second, which would otherwise be built after it.
        final int len = sb.length();
        Function nf = mc.propertyName();

        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("cacheSize"));
            // Required, with PROPERTIES supplying the default 10 when unset. The Integer is
            // unboxed into the int field.
            this.cacheSize = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Integer.class, null).intValue() ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("resolveEarly"));
            // Default true from PROPERTIES. A failure here is reported and leaves the flag false,
            // the opposite of that default.
            this.resolveEarly = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Boolean.class, null).booleanValue() ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("tryAll"));
            this.tryAll = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Boolean.class, null).booleanValue() ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("cacheTimeToLive"));
            // Required Duration. Its default string 10M is converted like any configured value.
            this.cacheTimeToLive = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Duration.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("cleanUpTimerInterval"));
            // Optional with no default, so leaving it unset gives an empty Optional.
            this.cleanUpTimerInterval = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Duration.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }

    @Override
    public int cacheSize() {
        return cacheSize;
    }

    @Override
    public boolean resolveEarly() {
        return resolveEarly;
    }

    @Override
    public boolean tryAll() {
        return tryAll;
    }

    @Override
    public Duration cacheTimeToLive() {
        return cacheTimeToLive;
    }

    @Override
    public Optional cleanUpTimerInterval() {
        return cleanUpTimerInterval;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(7);
    static {
        PROPERTIES.put("clean-up-timer-interval", null);
        PROPERTIES.put("cache-time-to-live", "10M");
        PROPERTIES.put("try-all", "false");
        PROPERTIES.put("cache-size", "10");
        PROPERTIES.put("resolve-early", "true");
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OidcTenantConfig$Jwks$$CMImpl that = (OidcTenantConfig$Jwks$$CMImpl) o;
        // Primitives are compared with ==, and the Duration and the Optional through
        // Objects.equals to tolerate nulls.
        return cacheSize() == that.cacheSize() && resolveEarly() == that.resolveEarly() && tryAll() == that.tryAll() && Objects.equals(cacheTimeToLive(), that.cacheTimeToLive()) && Objects.equals(cleanUpTimerInterval(), that.cleanUpTimerInterval());
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        return Objects.hash(cacheSize, resolveEarly, tryAll, cacheTimeToLive, cleanUpTimerInterval);
    }
}
