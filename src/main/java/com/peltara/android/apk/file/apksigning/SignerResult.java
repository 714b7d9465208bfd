/*
 * Holds the outcome for one signer: its certificate list and whether its signature verified.
 */
package com.peltara.android.apk.file.apksigning;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class SignerResult {
    public final List<X509Certificate> certificatePath;
    public final Boolean verified;

    public SignerResult() {
        throw new NullPointerException();
    }

    public SignerResult(
            int version,
            ArrayList<X509Certificate> certificatePath,
            Boolean verified) {
        this(certificatePath, verified);
    }

    public SignerResult(
            List<X509Certificate> certificatePath,
            Boolean verified) {
        // The list is stored by reference, so the order a caller gave it, such as the reversed v1
        // chain, is what callers see.
        this.certificatePath = certificatePath;
        this.verified = verified;
    }

    public final Boolean isVerified() {
        return verified;
    }
}
