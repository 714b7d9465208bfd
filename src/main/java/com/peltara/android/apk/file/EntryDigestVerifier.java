package com.peltara.android.apk.file;

import android.util.Base64;
import com.peltara.utils.Hex;
import com.peltara.utils.tuple.Pair;

import java.security.SignatureException;
import java.util.Arrays;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Verifies the digests of the signed manifest's entries.
 */
public final class EntryDigestVerifier {

    /**
     * The regex used to identify a manifest digest entry. The matcher group of interest is the digest algorithm name.
     */
    public static final Pattern DIGEST_PATTERN = Pattern.compile("^(.*)-Digest$");

    /**
     * The signed manifest.
     */

    public final ApkSignedManifest signedManifest;

    /**
     * The digests collected from the APK's manifest.
     */
    public final ManifestDigestVerifier digestReader;

    /**
     * Creates a new entry digest verifier.
     * 
     * @param signedManifest
     *            A signed manifest from an APK
     * @param digestReader
     *            The digests collected from the APK's manifest
     */
    public EntryDigestVerifier(ApkSignedManifest signedManifest, ManifestDigestVerifier digestReader) {
        this.signedManifest = signedManifest;
        this.digestReader = digestReader;
    }

    /**
     * Verifies the signed manifest against the collected manifest digests, its main attributes and then section by
     * section when the whole manifest digest is missing or does not match.
     * 
     * @throws SignatureException
     *             When a digest is not present or does not match
     */
    public final void verifyEntries() throws SignatureException {
        try {
            // Try verifying the digest of the whole manifest first
            String manifestDigestAlgorithm = signedManifest.getManifestDigestAlgorithm();
            byte[] manifestDigest = signedManifest.getManifestDigest();
            if (manifestDigest != null) {
                digestReader.verifyManifestDigest(manifestDigestAlgorithm, manifestDigest);
                // The whole manifest matches, so its sections match as well.
                return;
            }
        } catch (SignatureException se) {
            // Fall back to verifying the main attributes and each section
        }
        byte[] mainAttributesDigest = signedManifest.getMainAttributesDigest();
        if (mainAttributesDigest != null) {
            String algorithm = signedManifest.getMainAttributesDigestAlgorithm();
            byte[] collectedDigest = (byte[]) digestReader.mainAttributesDigests.get(algorithm);
            if ((collectedDigest == null) || !Arrays.equals(mainAttributesDigest, collectedDigest)) {
                throw new SignatureException(String.format("Main attributes %s digest %s != %s", algorithm,
                        Hex.toHexString(collectedDigest), Hex.toHexString(mainAttributesDigest)));
            }
        }
        // Each entry of the signed manifest carries the digest of its manifest section as {Algo}-Digest.
        for (String entryName : signedManifest.getEntries().keySet()) {
            Pair manifestEntryDigest = new Pair("UNKNOWN", null);
            Attributes attribs = signedManifest.getAttributes(entryName);
            for (Map.Entry<Object, Object> nestedEntry : attribs.entrySet()) {
                Matcher matcher = DIGEST_PATTERN.matcher(nestedEntry.getKey().toString());
                if (matcher.matches()) {
                    manifestEntryDigest = new Pair(matcher.group(1),
                            Base64.decode(nestedEntry.getValue().toString(), android.util.Base64.DEFAULT));
                }
            }

            String algorithm = (String) manifestEntryDigest.getLeft();
            byte[] entryDigest = (byte[]) manifestEntryDigest.getRight();
            byte[] collectedDigest = (byte[]) digestReader.digestsByEntryAndAlgorithm
                    .get(new Pair(entryName, algorithm));
            if ((collectedDigest == null) || !Arrays.equals(entryDigest, collectedDigest)) {
                throw new SignatureException(String.format("Entry %s %s digest %s != %s", entryName, algorithm,
                        Hex.toHexString(collectedDigest), Hex.toHexString(entryDigest)));
            }
        }
    }
}
