package com.peltara.sdkcoresecurity.internal;

import android.content.Context;

import com.peltara.restclient.discovery.SignatureVerifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.X509Certificate;

/**
 * Trusts discovery data whose signature the discovery verification certificate's key verifies,
 * with the signature algorithm the certificate itself names.
 */
public final class DiscoveryTrustManager implements SignatureVerifier {
    public static final Logger LOGGER = LoggerFactory.getLogger(DiscoveryTrustManager.class);

    public final X509Certificate certificate;
    public final Context context;

    public DiscoveryTrustManager(X509Certificate certificate, Context context) {
        this.certificate = certificate;
        this.context = context;
    }

    @Override
    public boolean verify(byte[] data, byte[] signature) {
        if (data == null || signature == null) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance(certificate.getSigAlgName());
            verifier.initVerify(certificate.getPublicKey());
            verifier.update(data);
            return verifier.verify(signature);
        } catch (GeneralSecurityException e) {
            LOGGER.warn("Discovery signature could not be verified", e);
            return false;
        }
    }
}
