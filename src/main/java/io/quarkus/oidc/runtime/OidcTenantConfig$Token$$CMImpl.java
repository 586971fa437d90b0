/*
 * Builds a read-only set of token settings from a SmallRye config mapping context and returns each
 * setting through an accessor. The mapping constructor reads the members in a fixed order. For
 * each member it adds a dot and that member's key segment to the context's shared name builder,
 * converts the value found at the full key, stores it in a field, and then trims the builder back
 * so the next member starts from the same prefix. A conversion failure goes to the context instead
 * of being thrown, so one bad entry does not stop the others from being read. A static table lists
 * every key of this group with its default text, or null where there is none.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.function.Function;

/**
 * Only the mapping constructor writes the fields. The accessors return them unchanged, and equals
 * and hashCode compare and hash them, so the object's whole state is fixed once construction ends.
 */
public class OidcTenantConfig$Token$$CMImpl implements OidcTenantConfig.Token {
    private boolean decryptAccessToken;
    /**
     * Holds an Optional that wraps a List of strings, filled by optionalValues, so an unset
     * audience is an empty Optional and never an empty list.
     */
    private Optional audience;
    private Optional verifyAccessTokenWithUserInfo;
    private String authorizationScheme;
    private Optional principalClaim;
    /**
     * A nested group whose settings sit under the binding key segment. The table at the end
     * registers binding.certificate with default text false.
     */
    private OidcTenantConfig.Binding binding;
    private Optional decryptionKeyLocation;
    private Optional signatureAlgorithm;
    private Optional issuer;
    /**
     * Holds a map from each claim name to a Set of strings; the constructor step that reads
     * requiredClaims shows how its keys and values are converted.
     */
    private Map requiredClaims;
    private boolean allowJwtIntrospection;
    private Optional customizerName;
    private boolean requireJwtIntrospectionOnly;
    private Duration forcedJwkRefreshInterval;
    private boolean subjectRequired;
    private Optional header;
    private boolean allowOpaqueTokenIntrospection;
    private boolean issuedAtRequired;
    private Optional tokenType;
    private Optional decryptIdToken;
    private Optional age;
    private Optional refreshTokenTimeSkew;
    private OptionalInt lifespanGrace;
    private boolean refreshExpired;
    
    /**
     * The no-argument form reads no configuration and applies none of the table defaults, so every
     * boolean is false and every reference is null.
     */
    public OidcTenantConfig$Token$$CMImpl() {
    }
    
    /**
     * On entry the context's name builder holds the prefix of the enclosing group. Each block
     * below must leave the builder at originalLength when it ends, whether the read worked or
     * failed, because the next block and the caller build on that same StringBuilder.
     */
    public OidcTenantConfig$Token$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder nameBuilder;
        // originalLength marks where the group prefix ends. With a prefix of t it is 1: the issuer
        // block builds t.issuer, and setLength(1) brings it back to t.
        int originalLength = (nameBuilder = mc.getNameBuilder()).length();
        // The context supplies this function to map each member name to its key segment, so every
        // block uses the same naming rule.
        Function propertyName = mc.propertyName();
        try {
            // The dot is added only when a prefix exists, so at the root the key is just the
            // segment, such as issuer and not .issuer.
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("decryptAccessToken"));
            // value returns a boxed Boolean, which is unboxed here. If the lookup yields null,
            // unboxing throws NullPointerException inside the try, and the catch reports it like
            // any other conversion error.
            this.decryptAccessToken = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            // Records the failure on the context and moves on, so the field keeps its Java default
            // and several bad keys can be collected in one pass instead of stopping at the first.
            mc.reportProblem(ex);
        }
        // This reset runs after the try/catch, not inside it, so the prefix comes back on success
        // and on failure alike. Without it, the next member's segment would be added after this
        // one's segment instead of after the group prefix.
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("audience"));
            // optionalValues reads the entry as a List of strings wrapped in an Optional. The
            // table registers both the plain audience key and the indexed audience[*] form.
            this.audience = (Optional)ConfigMappingContext.ObjectCreator.optionalValues(mc, nameBuilder.toString(), String.class, null, List.class);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("verifyAccessTokenWithUserInfo"));
            // Read as an optional Boolean rather than a primitive, so unset stays separate from
            // false: it is empty, true or false, and the table gives it no default.
            this.verifyAccessTokenWithUserInfo = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), Boolean.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("authorizationScheme"));
            // A required String read through value rather than optionalValue; the table gives
            // Bearer as its default text.
            this.authorizationScheme = (String)ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("principalClaim"));
            this.principalClaim = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("binding"));
            // Builds the nested Binding group from its own ObjectCreator at the extended name, so
            // the group's keys resolve under that name, as binding.certificate does in the table.
            this.binding = (OidcTenantConfig.Binding)mc.new ObjectCreator<>(nameBuilder.toString()).group(OidcTenantConfig.Binding.class).get();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("decryptionKeyLocation"));
            this.decryptionKeyLocation = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("signatureAlgorithm"));
            // Converted to the SignatureAlgorithm type instead of kept as text, so a name that
            // cannot be converted fails here, is reported, and leaves the field null.
            this.signatureAlgorithm = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), OidcTenantConfig.SignatureAlgorithm.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("issuer"));
            this.issuer = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("requiredClaims"));
            // Reads a map with string keys whose values are Sets of strings, each element passed
            // through TrimmedStringConverter. The table registers required-claims.* for one value
            // per claim and required-claims.*[*] for indexed values per claim.
            this.requiredClaims = (Map)ConfigMappingContext.ObjectCreator.values(mc, nameBuilder.toString(), String.class, null, String.class, TrimmedStringConverter.class, Set.class, null, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("allowJwtIntrospection"));
            this.allowJwtIntrospection = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("customizerName"));
            this.customizerName = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("requireJwtIntrospectionOnly"));
            this.requireJwtIntrospectionOnly = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("forcedJwkRefreshInterval"));
            // A non-optional Duration read through value; its default text in the table is 10M.
            this.forcedJwkRefreshInterval = (Duration)ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Duration.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("subjectRequired"));
            this.subjectRequired = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("header"));
            this.header = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("allowOpaqueTokenIntrospection"));
            this.allowOpaqueTokenIntrospection = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("issuedAtRequired"));
            this.issuedAtRequired = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("tokenType"));
            this.tokenType = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), String.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("decryptIdToken"));
            // The same three-way read as verifyAccessTokenWithUserInfo: empty when unset,
            // otherwise true or false, with no table default.
            this.decryptIdToken = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), Boolean.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("age"));
            // An optional Duration, so an unset age stays empty; age and refresh-token-time-skew
            // both have null defaults in the table.
            this.age = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), Duration.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("refreshTokenTimeSkew"));
            this.refreshTokenTimeSkew = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, nameBuilder.toString(), Duration.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("lifespanGrace"));
            // Uses value with OptionalInt as the target type instead of optionalValue, so absence
            // is carried inside the OptionalInt itself and not in an outer Optional.
            this.lifespanGrace = (OptionalInt)ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), OptionalInt.class, null);
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        nameBuilder.setLength(originalLength);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String)propertyName.apply("refreshExpired"));
            this.refreshExpired = ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null).booleanValue();
        }
        catch (RuntimeException ex) {
            mc.reportProblem(ex);
        }
        // The last reset returns the builder to the caller at exactly the length it had on entry.
        nameBuilder.setLength(originalLength);
    }
    
    /**
     * The accessors return the stored fields as they are. A field whose read failed is seen here
     * as false or null, not as its table default.
     */
    @Override
    public boolean decryptAccessToken() {
        return this.decryptAccessToken;
    }
    
    @Override
    public Optional audience() {
        return this.audience;
    }
    
    @Override
    public Optional verifyAccessTokenWithUserInfo() {
        return this.verifyAccessTokenWithUserInfo;
    }
    
    @Override
    public String authorizationScheme() {
        return this.authorizationScheme;
    }
    
    @Override
    public Optional principalClaim() {
        return this.principalClaim;
    }
    
    @Override
    public OidcTenantConfig.Binding binding() {
        return this.binding;
    }
    
    @Override
    public Optional decryptionKeyLocation() {
        return this.decryptionKeyLocation;
    }
    
    @Override
    public Optional signatureAlgorithm() {
        return this.signatureAlgorithm;
    }
    
    @Override
    public Optional issuer() {
        return this.issuer;
    }
    
    @Override
    public Map requiredClaims() {
        return this.requiredClaims;
    }
    
    @Override
    public boolean allowJwtIntrospection() {
        return this.allowJwtIntrospection;
    }
    
    @Override
    public Optional customizerName() {
        return this.customizerName;
    }
    
    @Override
    public boolean requireJwtIntrospectionOnly() {
        return this.requireJwtIntrospectionOnly;
    }
    
    @Override
    public Duration forcedJwkRefreshInterval() {
        return this.forcedJwkRefreshInterval;
    }
    
    @Override
    public boolean subjectRequired() {
        return this.subjectRequired;
    }
    
    @Override
    public Optional header() {
        return this.header;
    }
    
    @Override
    public boolean allowOpaqueTokenIntrospection() {
        return this.allowOpaqueTokenIntrospection;
    }
    
    @Override
    public boolean issuedAtRequired() {
        return this.issuedAtRequired;
    }
    
    @Override
    public Optional tokenType() {
        return this.tokenType;
    }
    
    @Override
    public Optional decryptIdToken() {
        return this.decryptIdToken;
    }
    
    @Override
    public Optional age() {
        return this.age;
    }
    
    @Override
    public Optional refreshTokenTimeSkew() {
        return this.refreshTokenTimeSkew;
    }
    
    @Override
    public OptionalInt lifespanGrace() {
        return this.lifespanGrace;
    }
    
    @Override
    public boolean refreshExpired() {
        return this.refreshExpired;
    }
    
    /**
     * The key table for this group. Each key is relative to the group prefix and maps to its
     * default text, or to null when it has none. A * stands for any map key and [*] for any list
     * index.
     */
    private static final Map<String, String> PROPERTIES;
    
    /**
     * Returns the static map itself, not a copy, so every caller shares the same instance.
     */
    public static Map<String, String> getProperties() {
        return OidcTenantConfig$Token$$CMImpl.PROPERTIES;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final OidcTenantConfig$Token$$CMImpl impl = (OidcTenantConfig$Token$$CMImpl)o;
        // Booleans are compared with ==, and everything else with Objects.equals. Two instances
        // whose reads failed on the same field both hold null there and still match on that field.
        return this.decryptAccessToken() == impl.decryptAccessToken() && Objects.equals(this.audience(), impl.audience()) && Objects.equals(this.verifyAccessTokenWithUserInfo(), impl.verifyAccessTokenWithUserInfo()) && Objects.equals(this.authorizationScheme(), impl.authorizationScheme()) && Objects.equals(this.principalClaim(), impl.principalClaim()) && Objects.equals(this.binding(), impl.binding()) && Objects.equals(this.decryptionKeyLocation(), impl.decryptionKeyLocation()) && Objects.equals(this.signatureAlgorithm(), impl.signatureAlgorithm()) && Objects.equals(this.issuer(), impl.issuer()) && Objects.equals(this.requiredClaims(), impl.requiredClaims()) && this.allowJwtIntrospection() == impl.allowJwtIntrospection() && Objects.equals(this.customizerName(), impl.customizerName()) && this.requireJwtIntrospectionOnly() == impl.requireJwtIntrospectionOnly() && Objects.equals(this.forcedJwkRefreshInterval(), impl.forcedJwkRefreshInterval()) && this.subjectRequired() == impl.subjectRequired() && Objects.equals(this.header(), impl.header()) && this.allowOpaqueTokenIntrospection() == impl.allowOpaqueTokenIntrospection() && this.issuedAtRequired() == impl.issuedAtRequired() && Objects.equals(this.tokenType(), impl.tokenType()) && Objects.equals(this.decryptIdToken(), impl.decryptIdToken()) && Objects.equals(this.age(), impl.age()) && Objects.equals(this.refreshTokenTimeSkew(), impl.refreshTokenTimeSkew()) && Objects.equals(this.lifespanGrace(), impl.lifespanGrace()) && this.refreshExpired() == impl.refreshExpired();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same 24 fields that equals compares. The accessors return these fields
        // directly, so equal instances give equal hashes. Objects.hash boxes the booleans.
        return Objects.hash(this.decryptAccessToken, this.audience, this.verifyAccessTokenWithUserInfo, this.authorizationScheme, this.principalClaim, this.binding, this.decryptionKeyLocation, this.signatureAlgorithm, this.issuer, this.requiredClaims, this.allowJwtIntrospection, this.customizerName, this.requireJwtIntrospectionOnly, this.forcedJwkRefreshInterval, this.subjectRequired, this.header, this.allowOpaqueTokenIntrospection, this.issuedAtRequired, this.tokenType, this.decryptIdToken, this.age, this.refreshTokenTimeSkew, this.lifespanGrace, this.refreshExpired);
    }
    
    static {
        // A capacity of 35 rounds up to a 64-slot table, whose resize threshold at the default
        // 0.75 load factor is 48, so the 26 entries below fit without rehashing.
        PROPERTIES = new HashMap<String, String>(35);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("token-type", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("decrypt-access-token", "false");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("signature-algorithm", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("required-claims.*", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("issuer", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("verify-access-token-with-user-info", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("forced-jwk-refresh-interval", "10M");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("refresh-token-time-skew", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("required-claims.*[*]", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("decryption-key-location", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("lifespan-grace", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("allow-opaque-token-introspection", "true");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("require-jwt-introspection-only", "false");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("audience", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("customizer-name", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("refresh-expired", "false");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("principal-claim", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("decrypt-id-token", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("issued-at-required", "true");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("audience[*]", null);
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("allow-jwt-introspection", "true");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("authorization-scheme", "Bearer");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("header", null);
        // Keys of a nested group are listed with their group segment in front, so this one matches
        // the binding block in the constructor.
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("binding.certificate", "false");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("subject-required", "false");
        OidcTenantConfig$Token$$CMImpl.PROPERTIES.put("age", null);
    }
}
