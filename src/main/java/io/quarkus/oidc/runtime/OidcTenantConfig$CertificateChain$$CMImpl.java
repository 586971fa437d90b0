/*
 * Reads the optional trust-store and leaf-certificate settings of a certificate chain from a
 * ConfigMappingContext into five Optional fields, which the OidcTenantConfig.CertificateChain
 * accessors return unchanged. Each property is looked up under the prefix already on the context's
 * name builder and converted, and the builder is cut back to that prefix before the next one. None
 * of the five has a default, so PROPERTIES maps each name to null and an unset property yields an
 * empty Optional.
 */
package io.quarkus.oidc.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class OidcTenantConfig$CertificateChain$$CMImpl implements OidcTenantConfig.CertificateChain {

    private Optional trustStorePassword;
    private Optional trustStoreFile;
    private Optional trustStoreFileType;
    private Optional trustStoreCertAlias;
    private Optional leafCertificateName;

    /**
     * Leaves all five fields null rather than holding empty Optionals, so the accessors on such an
     * instance return null.
     */
    public OidcTenantConfig$CertificateChain$$CMImpl() {
    }

    public OidcTenantConfig$CertificateChain$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        // Prefix length is saved once. Every lookup below appends to it and is undone with
        // setLength(len), so names never pile up.
        final int len = sb.length();
        Function nf = mc.propertyName();

        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("trustStorePassword"));
            // Because the lookup is optional, a missing password gives an empty Optional rather
            // than an error.
            this.trustStorePassword = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            // The context collects conversion failures so the other four properties are still
            // read. The field is left null.
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("trustStoreFile"));
            // Converted to a java.nio.file.Path rather than kept as a String.
            this.trustStoreFile = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Path.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("trustStoreFileType"));
            this.trustStoreFileType = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("trustStoreCertAlias"));
            this.trustStoreCertAlias = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        try {
            if (sb.length() != 0) {
                sb.append('.');
            }
            sb.append(nf.apply("leafCertificateName"));
            this.leafCertificateName = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), String.class, null) ;
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Leaves the shared builder at its entry length for the caller.
        sb.setLength(len);
    }

    @Override
    public Optional trustStorePassword() {
        return trustStorePassword;
    }

    @Override
    public Optional trustStoreFile() {
        return trustStoreFile;
    }

    @Override
    public Optional trustStoreFileType() {
        return trustStoreFileType;
    }

    @Override
    public Optional trustStoreCertAlias() {
        return trustStoreCertAlias;
    }

    @Override
    public Optional leafCertificateName() {
        return leafCertificateName;
    }

    /**
     * Every entry has a null default. Keys are the relative property names in their hyphenated
     * form.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(7);
    static {
        PROPERTIES.put("trust-store-file-type", null);
        PROPERTIES.put("leaf-certificate-name", null);
        PROPERTIES.put("trust-store-file", null);
        PROPERTIES.put("trust-store-cert-alias", null);
        PROPERTIES.put("trust-store-password", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Exact class comparison, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        OidcTenantConfig$CertificateChain$$CMImpl that = (OidcTenantConfig$CertificateChain$$CMImpl) o;
        // All five Optionals are compared through Objects.equals, which also copes with null
        // fields from the no-arg constructor.
        return Objects.equals(trustStorePassword(), that.trustStorePassword()) && Objects.equals(trustStoreFile(), that.trustStoreFile()) && Objects.equals(trustStoreFileType(), that.trustStoreFileType()) && Objects.equals(trustStoreCertAlias(), that.trustStoreCertAlias()) && Objects.equals(leafCertificateName(), that.leafCertificateName());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(trustStorePassword, trustStoreFile, trustStoreFileType, trustStoreCertAlias, leafCertificateName);
    }
}
