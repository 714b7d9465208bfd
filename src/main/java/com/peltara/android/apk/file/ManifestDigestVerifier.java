package com.peltara.android.apk.file;

import com.peltara.io.ManifestReader;
import com.peltara.jar.ManifestSection;
import com.peltara.utils.Hex;
import com.peltara.utils.LookupMap;
import com.peltara.utils.tuple.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Parses the digests from an APK manifest file and then verifies digests using these values (permitting late
 * verification).
 */
public final class ManifestDigestVerifier {

    /**
     * The manifest reader.
     */
    public final ManifestReader digestCollector;

    /**
     * The digests identified in the manifest.
     */
    public final LookupMap digestsByEntryAndAlgorithm = new LookupMap();

    /**
     * The digests of the manifest's main attributes section (the first section, which has no name), by algorithm.
     */
    public final LookupMap mainAttributesDigests = new LookupMap();

    /**
     * The digest algorithms used in the manifest.
     */
    public final Set algorithms;

    /**
     * Creates a new digest verifier for an APK manifest stream and the set of digest algorithms to collect.
     * 
     * @param reader
     *            A stream of manifest file content, as read from inside a signed APK.
     * @param algorithms
     *            The set of algorithms that are potentially used in the manifest
     */
    @SuppressWarnings({ "PMD.LooseCoupling" })
    public ManifestDigestVerifier(BufferedReader reader, Set algorithms) {
        this.digestCollector = new ManifestReader(reader, algorithms);
        this.algorithms = algorithms;
    }

    /**
     * Reads all the entries of the {@link ManifestReader} recording their outputs.
     * 
     * @throws IOException
     *             When reading the manifest file fails
     */
    public final void collectDigests() throws IOException {
        ManifestSection entry = digestCollector.readEntry();
        while (entry != null) {
            if (entry.name != null) {
                for (String algorithm : (Set<String>) algorithms) {
                    digestsByEntryAndAlgorithm.put(new Pair(entry.name, algorithm),
                            (byte[]) entry.digests.get(algorithm));
                }
            } else if (mainAttributesDigests.isEmpty()) {
                mainAttributesDigests.putAll(entry.digests);
            }
            entry = digestCollector.readEntry();
        }

        for (Map.Entry digestEntry : (Set<Map.Entry>) digestCollector.digests.entrySet()) {
            digestCollector.entryDigests.put(digestEntry.getKey(),
                    ((MessageDigest) digestEntry.getValue()).digest());
        }
    }

    /**
     * Verifies the manifest digest of the entry that was specified in the _signed_ manifest.
     * 
     * @param algorithm
     *            The reported algorithm for the manifest digest
     * @param digest
     *            The expected digest of the manifest file
     * @throws SignatureException
     *             When no digest was collected for the algorithm or it does not match
     */
    public final void verifyManifestDigest(String algorithm, byte[] digest) throws SignatureException {
        byte[] manifestDigest = (byte[]) this.digestCollector.entryDigests.get(algorithm);
        if ((manifestDigest == null) || !Arrays.equals(manifestDigest, digest)) {
            throw new SignatureException(String.format("Manifest digest %s %s != %s", algorithm,
                    Hex.toHexString(manifestDigest), Hex.toHexString(digest)));
        }
    }

}
