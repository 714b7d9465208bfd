package com.peltara.enrollment.internal;

import com.peltara.restclient.discovery.SignatureVerifier;

/**
 * A signature verifier that always returns true.
 */
public final class AlwaysValidSignatureVerifier implements SignatureVerifier {
    @Override
    public boolean verify(byte[] data, byte[] sig) {
        return true;
    }
}
