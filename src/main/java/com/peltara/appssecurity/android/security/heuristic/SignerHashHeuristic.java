/*
 * Checks the signer certificate hashes of an APK resource against the signature table, one hash at
 * a time, through the inherited per-signature evaluate. Hashes the resource already carries are
 * used first. The APK file is opened and its verified signature hashes read only when the resource
 * carries none and its file is accessible. Resources that are not APK resources defer to the
 * parent's extraction.
 */
package com.peltara.appssecurity.android.security.heuristic;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.android.apk.heuristic.KnownSignerHeuristic;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.appssecurity.android.scan.ApkResource;
import com.peltara.definition.v3.SignatureTable;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.util.Set;

/**
 * Determines if the app is malicious by looking for its signature in a signature database
 */
public final class SignerHashHeuristic extends KnownSignerHeuristic {

    public static final Logger logger = LoggerFactory.getLogger(SignerHashHeuristic.class);

    public SignerHashHeuristic(SignatureTable signatureTable) {
        super(signatureTable);
    }

    /**
     * Evaluates the match between all signatures of the app and the known malicious signatures
     * of the signature table
     */
    @Override
    public final void evaluate(IScannableResource resource, IScanContext scanContext) {
        Set<byte[]> signatures = extractSignaturesFrom(resource);
        // A null set means nothing is evaluated. An empty set loops zero times, with the same
        // result.
        if (signatures != null) {
            for (byte[] signature : signatures) {
                // Delegates to the inherited single-signature overload, so each hash is matched on
                // its own.
                evaluate(signature, resource, scanContext);
            }
        }
    }

    @Override
    public final Set<byte[]> extractSignaturesFrom(IScannableResource resource) {
        if (resource instanceof ApkResource) {
            ApkResource apkResource = (ApkResource) resource;
            Set<byte[]> signatures = apkResource.getSignatureHashes();
            // The file is read only as a fallback. Cached hashes, when present, avoid the cost of
            // opening the APK.
            if ((signatures == null || signatures.isEmpty()) && apkResource.hasAccessibleFile()) {
                ApkFile apkFile = null;
                try {
                    apkFile = apkResource.openApkFile();
                    signatures = apkFile.getVerifiedSignatureHashes();
                } catch (IOException e) {
                    // On a read failure the method still returns the resource's own null or empty
                    // set, so nothing is evaluated for this APK.
                    logger.error("Could not read " + apkResource.getName(), e);
                } finally {
                    // The file is closed in every case, including when openApkFile threw and
                    // apkFile is still null.
                    IOUtils.closeQuietly(apkFile);
                }
            }
            return signatures;
        }
        return super.extractSignaturesFrom(resource);
    }
}
