package com.peltara.scan;

import com.peltara.javacommons.util.HashUtils;

/**
 * The assertion context of a signature match: the signature (a hash) the resource was matched by;
 * empty when the assertion was re-applied from stored results.
 */
public final class SignatureContext {
    public final byte[] signature;

    public SignatureContext(byte[] signature) {
        this.signature = signature;
    }

    public byte[] getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "signature=" + HashUtils.asString(signature);
    }
}
