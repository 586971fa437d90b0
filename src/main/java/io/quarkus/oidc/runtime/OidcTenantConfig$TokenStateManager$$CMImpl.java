/*
 * Reads the token state manager settings from a SmallRye config mapping context into five fields
 * and returns them through plain accessors. The mapping constructor adds a dot and each member's
 * key segment to the context's shared name builder, converts the value at that key, and then trims
 * the builder back to its entry length. Any RuntimeException goes to the context's reportProblem,
 * so the remaining members are still read. A static table lists the five keys with their default
 * text, or null where none is set.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class OidcTenantConfig$TokenStateManager$$CMImpl implements OidcTenantConfig.TokenStateManager
{
    /**
     * Empty when no secret is configured, since the table gives encryption-secret no default.
     */
    private Optional encryptionSecret;
    private boolean splitTokens;
    private boolean encryptionRequired;
    private OidcTenantConfig.TokenStateManager.Strategy strategy;
    private OidcTenantConfig.TokenStateManager.EncryptionAlgorithm encryptionAlgorithm;
    
    /**
     * Reads no configuration, so both booleans are false and every reference, including
     * encryptionSecret, is null.
     */
    public OidcTenantConfig$TokenStateManager$$CMImpl() {
    }
    
    /**
     * Follows the same pattern for each key: extend the builder, read, report on failure, and
     * restore originalLength before the next key. Skipping a restore would nest the following key
     * under this one's segment.
     */
    public OidcTenantConfig$TokenStateManager$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder nameBuilder;
        int originalLength = (nameBuilder = mc.getNameBuilder()).length();
        Function propertyName = mc.propertyName();
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("encryptionSecret"));
            this.encryptionSecret = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("splitTokens"));
            // If the lookup returns null, unboxing throws inside the try and the failure is
            // reported, leaving the field false.
            this.splitTokens = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("encryptionRequired"));
            this.encryptionRequired = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("strategy"));
            // Converted to the Strategy enum type. The table's default text for this key is
            // keep_all_tokens, and a failed conversion leaves the field null.
            this.strategy = (OidcTenantConfig.TokenStateManager.Strategy)ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), OidcTenantConfig.TokenStateManager.Strategy.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("encryptionAlgorithm"));
            // Converted to the EncryptionAlgorithm enum type, with A256GCMKW as the default text
            // in the table.
            this.encryptionAlgorithm = (OidcTenantConfig.TokenStateManager.EncryptionAlgorithm)ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), OidcTenantConfig.TokenStateManager.EncryptionAlgorithm.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        // Leaves the builder exactly as the caller passed it in.
        nameBuilder.setLength(originalLength);
    }
    
    @Override
    public Optional encryptionSecret() {
        return this.encryptionSecret;
    }
    
    @Override
    public boolean splitTokens() {
        return this.splitTokens;
    }
    
    @Override
    public boolean encryptionRequired() {
        return this.encryptionRequired;
    }
    
    @Override
    public OidcTenantConfig.TokenStateManager.Strategy strategy() {
        return this.strategy;
    }
    
    @Override
    public OidcTenantConfig.TokenStateManager.EncryptionAlgorithm encryptionAlgorithm() {
        return this.encryptionAlgorithm;
    }
    
    private static final Map<String, String> PROPERTIES;
    
    public static Map<String, String> getProperties() {
        return OidcTenantConfig$TokenStateManager$$CMImpl.PROPERTIES;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a subclass instance never equals an instance of this class.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final OidcTenantConfig$TokenStateManager$$CMImpl impl = (OidcTenantConfig$TokenStateManager$$CMImpl)o;
        // Booleans are compared with ==, and the Optional and the two enum fields with
        // Objects.equals, so matching nulls left by failed reads count as equal.
        return Objects.equals(this.encryptionSecret(), impl.encryptionSecret()) && this.splitTokens() == impl.splitTokens() && this.encryptionRequired() == impl.encryptionRequired() && Objects.equals(this.strategy(), impl.strategy()) && Objects.equals(this.encryptionAlgorithm(), impl.encryptionAlgorithm());
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        return Objects.hash(this.encryptionSecret, this.splitTokens, this.encryptionRequired, this.strategy, this.encryptionAlgorithm);
    }
    
    static {
        // A capacity of 7 rounds up to an 8-slot table with a threshold of 6 at load factor 0.75,
        // which holds the 5 entries below without a resize.
        PROPERTIES = new HashMap<String, String>(7);
        OidcTenantConfig$TokenStateManager$$CMImpl.PROPERTIES.put("encryption-algorithm", "A256GCMKW");
        OidcTenantConfig$TokenStateManager$$CMImpl.PROPERTIES.put("split-tokens", "false");
        OidcTenantConfig$TokenStateManager$$CMImpl.PROPERTIES.put("strategy", "keep_all_tokens");
        OidcTenantConfig$TokenStateManager$$CMImpl.PROPERTIES.put("encryption-secret", null);
        OidcTenantConfig$TokenStateManager$$CMImpl.PROPERTIES.put("encryption-required", "true");
    }
}
