/*
 * Reads the back-channel settings of an OIDC tenant from a SmallRye ConfigMappingContext into five
 * fields and exposes them through the OidcTenantConfig.Backchannel accessors. The context-taking
 * constructor builds each property name on the context's shared name builder, converts the value,
 * and then restores the builder before moving on. Accessors, equals and hashCode only read the
 * fields after that. PROPERTIES lists each property name with its default, or null where there is
 * none, for callers of getProperties.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class OidcTenantConfig$Backchannel$$CMImpl implements OidcTenantConfig.Backchannel {

    private Optional path;
    private int tokenCacheSize;
    private Duration tokenCacheTimeToLive;
    private String logoutTokenKey;
    private Optional cleanUpTimerInterval;

    /**
     * Leaves every field at its Java default, so the accessors return null or 0.
     */
    public OidcTenantConfig$Backchannel$$CMImpl() {
    }

    public OidcTenantConfig$Backchannel$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        // Length of the prefix on entry. Each property cuts the builder back to this length, so
        // the second name is built from the prefix alone rather than appended after the first
        // name.
        final int len = sb.length();
        Function nf = mc.propertyName();

        try {
            // The dot is added only when a prefix exists, so a mapping at the root yields a bare
            // name instead of one that starts with a dot.
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("path"));
            // An absent property gives an empty Optional. A failed conversion throws, is reported
            // below, and leaves the field null.
            this.path = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            // Reporting instead of rethrowing lets the remaining properties still be read, so
            // every bad value in the group is collected in one pass.
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("tokenCacheSize"));
            // Required value, with the default 10 listed in PROPERTIES. The boxed Integer is
            // unboxed into the int field.
            this.tokenCacheSize = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Integer.class, null).intValue() ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("tokenCacheTimeToLive"));
            // Required Duration. Its default string 10M is converted in the same way as a
            // configured value.
            this.tokenCacheTimeToLive = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), Duration.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("logoutTokenKey"));
            this.logoutTokenKey = ConfigMappingContext.ObjectCreator.value(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("cleanUpTimerInterval"));
            this.cleanUpTimerInterval = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Duration.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The builder comes from the context, so this final reset gives the caller back the prefix
        // it had before this constructor ran.
        sb.setLength(len);
    }

    @Override
    public Optional path() {
        return path;
    }

    @Override
    public int tokenCacheSize() {
        return tokenCacheSize;
    }

    @Override
    public Duration tokenCacheTimeToLive() {
        return tokenCacheTimeToLive;
    }

    @Override
    public String logoutTokenKey() {
        return logoutTokenKey;
    }

    @Override
    public Optional cleanUpTimerInterval() {
        return cleanUpTimerInterval;
    }

    /**
     * Keys are the property names relative to this group. A null value marks a property without a
     * default.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(7);
    static {
        PROPERTIES.put("token-cache-time-to-live", "10M");
        PROPERTIES.put("path", null);
        PROPERTIES.put("clean-up-timer-interval", null);
        PROPERTIES.put("token-cache-size", "10");
        PROPERTIES.put("logout-token-key", "sub");
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Exact class comparison, so an instance of any subclass never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        OidcTenantConfig$Backchannel$$CMImpl that = (OidcTenantConfig$Backchannel$$CMImpl) o;
        // The int is compared with ==. The other fields go through Objects.equals, so null fields
        // from the no-arg constructor compare without throwing.
        return Objects.equals(path(), that.path()) && tokenCacheSize() == that.tokenCacheSize() && Objects.equals(tokenCacheTimeToLive(), that.tokenCacheTimeToLive()) && Objects.equals(logoutTokenKey(), that.logoutTokenKey()) && Objects.equals(cleanUpTimerInterval(), that.cleanUpTimerInterval());
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals reads through its accessors, so equal objects
        // hash alike.
        return Objects.hash(path, tokenCacheSize, tokenCacheTimeToLive, logoutTokenKey, cleanUpTimerInterval);
    }
}
