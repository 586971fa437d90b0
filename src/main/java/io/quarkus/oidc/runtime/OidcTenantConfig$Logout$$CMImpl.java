/*
 * Builds the logout settings of an OIDC tenant from a config mapping context and exposes them
 * through the Logout accessors. The context-taking constructor reads seven entries in turn under
 * the caller's name prefix, using the context's name builder and cutting it back after each step.
 * Failures go to the context instead of being thrown, so a bad entry leaves its field null while
 * the others still load. A static map, built on first use, lists the relative property names with
 * their default strings.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class OidcTenantConfig$Logout$$CMImpl implements OidcTenantConfig.Logout {
    private Optional path;
    private Optional postLogoutPath;
    private Optional clearSiteData;
    private OidcTenantConfig.Frontchannel frontchannel;
    private Map extraParams;
    private String postLogoutUriParam;
    private OidcTenantConfig.Backchannel backchannel;

    public Optional path() {
        return this.path;
    }

    public Optional postLogoutPath() {
        return this.postLogoutPath;
    }

    public Optional clearSiteData() {
        return this.clearSiteData;
    }

    public OidcTenantConfig.Frontchannel frontchannel() {
        return this.frontchannel;
    }

    public Map extraParams() {
        return this.extraParams;
    }

    public String postLogoutUriParam() {
        return this.postLogoutUriParam;
    }

    public OidcTenantConfig.Backchannel backchannel() {
        return this.backchannel;
    }

    public OidcTenantConfig$Logout$$CMImpl() {
    }

    /**
     * Each block appends a dot and one mapped name, reads a value or group, then cuts the builder
     * back. With prefix "x" and a name function returning "path", the key read is "x.path", and
     * the builder returns to "x" before the next entry.
     */
    public OidcTenantConfig$Logout$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder nameBuilder;
        // The builder belongs to the context, so its starting length is saved and every append
        // below is undone.
        int originalLength = (nameBuilder = mc.getNameBuilder()).length();
        Function<String, String> propertyName = mc.propertyName();
        try {
            // With an empty prefix no leading dot is added, so a root-level read uses the bare
            // name.
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("path"));
            this.path = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // Without this reset the next name would be appended after "path", giving a wrong key.
        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("postLogoutPath"));
            this.postLogoutPath = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("clearSiteData"));
            // Converted values go into a Set, so a repeated ClearSiteData value is held only once.
            this.clearSiteData = (Optional) ConfigMappingContext.ObjectCreator.optionalValues(mc, nameBuilder.toString(), OidcTenantConfig.Logout.ClearSiteData.class, null, Set.class);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("frontchannel"));
            // The group is built by a new creator rooted at the current key, so its entries match
            // the "frontchannel." keys in the defaults map.
            this.frontchannel = (OidcTenantConfig.Frontchannel) mc.new ObjectCreator(nameBuilder.toString()).group(OidcTenantConfig.Frontchannel.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("extraParams"));
            // Reads the entries under this key as a String-to-String map, matching the
            // "extra-params.*" pattern.
            this.extraParams = (Map) ConfigMappingContext.ObjectCreator.values(mc, nameBuilder.toString(), String.class, null, String.class, null, null, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("postLogoutUriParam"));
            // Read as a plain value, unlike the Optional fields; the defaults map lists
            // "post_logout_redirect_uri" for it.
            this.postLogoutUriParam = (String) ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), String.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }

            nameBuilder.append((String) propertyName.apply("backchannel"));
            this.backchannel = (OidcTenantConfig.Backchannel) mc.new ObjectCreator(nameBuilder.toString()).group(OidcTenantConfig.Backchannel.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        nameBuilder.setLength(originalLength);
    }

    /**
     * The holder class is initialised by the JVM on the first call here, so the map is built only
     * when first needed.
     */
    public static Map<String, String> getProperties() {
        return OidcTenantConfig$Logout$$CMImpl.PropertiesHolder.PROPERTIES;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            OidcTenantConfig$Logout$$CMImpl other = (OidcTenantConfig$Logout$$CMImpl)o;
            return Objects.equals(this.path(), other.path()) && Objects.equals(this.postLogoutPath(), other.postLogoutPath()) && Objects.equals(this.clearSiteData(), other.clearSiteData()) && Objects.equals(this.frontchannel(), other.frontchannel()) && Objects.equals(this.extraParams(), other.extraParams()) && Objects.equals(this.postLogoutUriParam(), other.postLogoutUriParam()) && Objects.equals(this.backchannel(), other.backchannel());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.path, this.postLogoutPath, this.clearSiteData, this.frontchannel, this.extraParams, this.postLogoutUriParam, this.backchannel);
    }

    static class PropertiesHolder {
        static final Map<String, String> PROPERTIES;

        static {
            // Keys are relative to the logout prefix and values are default strings, null meaning
            // none. "[*]" marks indexed list elements, ".*" marks any map key, and group entries
            // carry the group name, as in "backchannel.path".
            Map<String, String> properties = new HashMap<>(17);
            properties.put("path", (String)null);
            properties.put("clear-site-data[*]", (String)null);
            properties.put("backchannel.token-cache-time-to-live", "10M");
            properties.put("backchannel.token-cache-size", "10");
            properties.put("clear-site-data", (String)null);
            properties.put("backchannel.logout-token-key", "sub");
            properties.put("backchannel.clean-up-timer-interval", (String)null);
            properties.put("post-logout-path", (String)null);
            properties.put("frontchannel.path", (String)null);
            properties.put("post-logout-uri-param", "post_logout_redirect_uri");
            properties.put("extra-params.*", (String)null);
            properties.put("backchannel.path", (String)null);
            PROPERTIES = properties;
        }
    }
}
