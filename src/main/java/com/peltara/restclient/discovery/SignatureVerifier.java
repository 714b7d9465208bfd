package com.peltara.restclient.discovery;

/**
 * Checks a signature over data, such as the discovery service's signed configuration.
 */
public interface SignatureVerifier {
    boolean verify(byte[] data, byte[] signature);
}
