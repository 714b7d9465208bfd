/*
 * Matches X.509 certificates whose subject name equals a configured name, which finds the
 * certificate that issued another one. setPrincipal must run before match or clone. It stores the
 * principal and its decoded X500Name. Names are compared with BouncyCastle BCStyle rules rather
 * than byte equality.
 */
package com.peltara.utils;

import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.style.BCStyle;

public final class IssuerCertSelector implements CertSelector {

    private static X500Name getX500Name(X500Principal principal) {
        return X500Name.getInstance(principal.getEncoded());
    }

    public final X500NameStyle nameStyle = BCStyle.INSTANCE;
    public X500Name issuerName;
    public X500Principal principal;

    public void setPrincipal(X500Principal principal) throws CertificateException {
        this.issuerName = getX500Name(principal);
        this.principal = principal;
    }

    @Override
    public Object clone() {
        try {
            // The copy is rebuilt from the stored principal through setPrincipal.
            IssuerCertSelector sample = new IssuerCertSelector();
            sample.setPrincipal(this.principal);
            return sample;
        } catch (CertificateException ex) {
            throw new IllegalStateException("Could not clone a previously initialized Principal");
        }
    }

    @Override
    public boolean match(Certificate certificate) {
        if (certificate instanceof X509Certificate) {
            X509Certificate x509 = (X509Certificate)certificate;
            // The candidate's subject, not its issuer, is compared with the stored name.
            // Certificates that are not X.509 never match.
            return nameStyle.areEqual(issuerName, getX500Name(x509.getSubjectX500Principal()));
        }
        return false;
    }
}
