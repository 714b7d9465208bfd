package com.peltara.android.apk.file.apksigning;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.peltara.android.apk.file.util.ApkSigningUtils;

public final class V2SchemeVerifier {
    public static final Logger logger = LoggerFactory.getLogger(V2SchemeVerifier.class);

    public final ArrayList<V2Signer> signers;
    public final ArrayList<SignerResult> results = new ArrayList<>();
    public final ApkSection config;
    public ApkSignatureVerifier verifier;

    /**
     * Takes its signers from a DigestEntryBlock and keeps the APK section settings. It collects
     * SignerResult values in results. addFailure passes the signer's signature records to
     * ApkSigningUtils.contentDigestAlgorithms, then appends a failed result that carries only the
     * signer's certificates. The verifier field is not assigned here.
     */
    public V2SchemeVerifier(final DigestEntryBlock digestEntryBlock, final ApkSection config) throws SigningBlockException {
        this.signers = digestEntryBlock.getEntries();
        this.config = config;
    }

    public void addFailure(final V2Signer signer, final String message) {
        ApkSigningUtils.contentDigestAlgorithms(signer.signatures);
        this.results.add(new SignerResult(
            signer.signedDataBlock.certificates.certificates,
            false));
    }
}
