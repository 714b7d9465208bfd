/*
 * Keeps the raw encoded certificate bytes and builds a javax.security.cert.X509Certificate from
 * them the first time a descriptive or checking method runs. Every such method forwards to that
 * parsed instance. getEncoded serves the stored bytes without parsing, so a malformed encoding
 * shows up only when another method is called, as an IllegalStateException wrapping the
 * CertificateException.
 */
package app.support;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.util.Date;

import javax.security.cert.CertificateException;
import javax.security.cert.CertificateExpiredException;
import javax.security.cert.CertificateNotYetValidException;
import javax.security.cert.X509Certificate;

/** Subclass {@link X509Certificate} to defer parsing the certificate until it's actually needed. */
public final class WrappedCertificate extends X509Certificate {
    /**
     * Never reassigned; getEncoded hands out clones, so callers cannot alter it through that
     * method.
     */
    private final byte[] encodedBytes;
    private X509Certificate delegate;

    public WrappedCertificate(byte[] encoded) {
        this.encodedBytes = Preconditions2.checkNotNull(encoded, StringTable.decode(16922));
    }

    /** Returns the delegate, parsing it out of {@link #encodedBytes} if it's not already parsed. */
    private X509Certificate getDelegate() {
        // Reads the field once into a local, so the null check and the return see the same
        // reference.
        X509Certificate delegate = this.delegate;
        if (delegate == null) {
            try {
                // A failed parse is not cached, so each later call retries and throws again.
                delegate = X509Certificate.getInstance(encodedBytes);
                this.delegate = delegate;
            } catch (CertificateException e) {
                // Wraps the checked exception as unchecked, because overriding methods such as
                // getIssuerDN cannot declare CertificateException.
                throw new IllegalStateException(e);
            }
        }
        return delegate;
    }

    /**
     * Package-private access to the stored array itself, unlike getEncoded, which returns a clone.
     */
    byte[] getEncodedBytes() {
        return encodedBytes;
    }

    @Override
    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        getDelegate().checkValidity();
    }

    @Override
    public void checkValidity(Date date)
            throws CertificateExpiredException, CertificateNotYetValidException {
        getDelegate().checkValidity(date);
    }

    @Override
    public byte[] getEncoded() {
        // Returns a fresh copy on each call and never parses, so it works even for bytes that fail
        // to parse.
        return encodedBytes.clone();
    }

    @Override
    public Principal getIssuerDN() {
        return getDelegate().getIssuerDN();
    }

    @Override
    public Date getNotAfter() {
        return getDelegate().getNotAfter();
    }

    @Override
    public Date getNotBefore() {
        return getDelegate().getNotBefore();
    }

    @Override
    public PublicKey getPublicKey() {
        return getDelegate().getPublicKey();
    }

    @Override
    public BigInteger getSerialNumber() {
        return getDelegate().getSerialNumber();
    }

    @Override
    public String getSigAlgName() {
        return getDelegate().getSigAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return getDelegate().getSigAlgOID();
    }

    @Override
    public byte[] getSigAlgParams() {
        return getDelegate().getSigAlgParams();
    }

    @Override
    public Principal getSubjectDN() {
        return getDelegate().getSubjectDN();
    }

    @Override
    public int getVersion() {
        return getDelegate().getVersion();
    }

    @Override
    public String toString() {
        // Even toString parses, so printing an unparseable instance throws IllegalStateException.
        return getDelegate().toString();
    }

    @Override
    public void verify(PublicKey publicKey)
            throws CertificateException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, SignatureException {
        // A parse failure surfaces as IllegalStateException before verification starts, not as the
        // declared CertificateException.
        getDelegate().verify(publicKey);
    }

    @Override
    public void verify(PublicKey publicKey, String provider)
            throws CertificateException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, SignatureException {
        getDelegate().verify(publicKey, provider);
    }
}
