package com.peltara.appssecurity.crypto;

import android.content.Context;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Plain stand-in for the SDK's crypto service: the certificate that verifies the discovery
 * service's signed data is part of the SDK's key material, which the tree does not hold, so no
 * certificate is given and a client that would verify discovery data cannot be built.
 */
public final class CryptoService {
    private CryptoService() {
    }

    public static X509Certificate getDiscoveryVerificationCertificate(Context context) throws CertificateException {
        throw new CertificateException("No discovery verification certificate in this build");
    }
}
