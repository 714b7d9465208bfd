package com.peltara.android.apk.file;

import com.peltara.scan.file.ContainerFile;
import com.peltara.utils.ArchiveUtils;
import android.util.Base64;
import com.peltara.utils.Hex;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.utils.LookupMap;
import com.peltara.utils.StreamException;
import com.peltara.utils.tuple.Pair;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class verifies the manifest and entry digests for each signature file in an APK.
 */
public final class ApkSignatureVerifier {

    public static final Logger LOG = LoggerFactory.getLogger(ApkSignatureVerifier.class);

    /**
     * The regex used to parse the digest algorithm name from a manifest attribute.
     */
    public static final Pattern DIGEST_PATTERN = Pattern.compile("^(.*)-Digest$");

    /**
     * The APK file to verify.
     */
    public ContainerFile apkFile;

    /**
     * The identified signature files.
     */
    public final ApkSignatureBundle signatureSource;

    /**
     * The parsed out manifest digest algorithms.
     */
    public HashSet manifestAlgorithms;

    /**
     * The parsed unsigned manifest.
     */
    public Manifest manifest;

    /**
     * The computed digests of the manifest file, by algorithm.
     */
    public final HashMap contentDigests = new HashMap();

    /**
     * Creates a new signature verifier for a signature bundle.
     * 
     * @param signatureSource
     *            The signature bundle
     */
    public ApkSignatureVerifier(ApkSignatureBundle signatureSource) {
        this.signatureSource = signatureSource;
    }

    /**
     * Reads the digests from the APK manifest file.
     * 
     * @param algorithms
     *            The set of digest algorithms used in the manifest
     * @return A manifest reader initialized with digests of the APK's manifest file
     * @throws IOException
     *             When reading the manifest file fails
     */
    public final ManifestDigestVerifier readManifestDigests(Set algorithms) throws IOException {
        final ManifestDigestVerifier digestReader;
        ArchiveInputStream jarStream = apkFile.getNewArchiveInputStream();
        ArchiveUtils.seekEntry(jarStream, "META-INF/MANIFEST.MF");
        try {
            digestReader = new ManifestDigestVerifier(new BufferedReader(new InputStreamReader(jarStream)),
                    algorithms);
            digestReader.collectDigests();
        } finally {
            IOUtils.closeQuietly(jarStream);
        }
        return digestReader;
    }

    public final Set getDigestAlgorithms(Manifest manifest) {
        if (manifestAlgorithms == null) {
            this.manifestAlgorithms = new HashSet();
            for (String name : manifest.getEntries().keySet()) {
                Attributes attributes = manifest.getEntries().get(name);
                for (Object attributeName : attributes.keySet()) {
                    Matcher matcher = DIGEST_PATTERN.matcher(attributeName.toString());
                    if (matcher.matches()) {
                        manifestAlgorithms.add(matcher.group(1));
                    }
                }
            }
        }
        return manifestAlgorithms;
    }

    /**
     * Verifies the APK entry digests. All archive entries are digested once with each algorithm named in the manifest
     * and the results are reused for every entry of the signed manifest.
     * 
     * @throws IOException
     *             When reading the archive fails
     * @throws SignatureException
     *             When an entry is missing from the archive or its digest does not match
     */
    public final void verifyEntryDigests(ApkSignedManifest unverifiedCopy, Manifest signatureManifest)
            throws IOException, SignatureException {
        Set algorithms = getDigestAlgorithms(signatureManifest);
        LookupMap digestsByEntry = new LookupMap();
        // Digest every archive entry with each algorithm in a single pass
        ArchiveInputStream entriesStream = apkFile.getNewArchiveInputStream();
        try {
            for (ArchiveEntry entry = entriesStream.getNextEntry(); entry != null; entry = entriesStream
                    .getNextEntry()) {
                try {
                    String name = entry.getName();
                    if (name.startsWith("./")) {
                        name = name.substring(2);
                    } else if (name.startsWith("/")) {
                        name = name.substring(1);
                    }
                    if (!digestsByEntry.containsKey(name)) {
                        HashMap digestsByAlgorithm = new HashMap();
                        InputStream digestStream = entriesStream;
                        for (String algorithm : (Set<String>) algorithms) {
                            MessageDigest digest = MessageDigest.getInstance(algorithm);
                            digestsByAlgorithm.put(algorithm, digest);
                            digestStream = new DigestInputStream(digestStream, digest);
                        }
                        IOUtils.readFully(digestStream);
                        for (String algorithm : (Set<String>) algorithms) {
                            digestsByEntry.put(new Pair(algorithm, name),
                                    ((MessageDigest) digestsByAlgorithm.get(algorithm)).digest());
                        }
                    }
                    byte[] entryDigest = (byte[]) digestsByEntry.get(name);
                } catch (NoSuchAlgorithmException cause) {
                    throw new SignatureException(cause);
                }
            }
        } catch (Exception cause) {
            throw new IOException(cause);
        } finally {
            IOUtils.closeQuietly(entriesStream);
        }
        // Now that all of the digests have been gathered, verify the digest of every entry listed in the signed
        // manifest.
        for (String entryName : unverifiedCopy.getEntries().keySet()) {
            ArrayList appsManifestEntries = new ArrayList();
            Attributes attribs = signatureManifest.getAttributes(entryName);
            for (Map.Entry<Object, Object> nestedEntry : attribs.entrySet()) {
                Matcher matcher = DIGEST_PATTERN.matcher(nestedEntry.getKey().toString());
                if (matcher.matches()) {
                    String key = matcher.group(1);
                    byte[] value = Base64.decode(nestedEntry.getValue().toString(), android.util.Base64.DEFAULT);
                    appsManifestEntries.add(new Pair(key, value));
                }
            }

            for (Pair manifestEntryDigest : (ArrayList<Pair>) appsManifestEntries) {
                String algorithm = (String) manifestEntryDigest.getLeft();
                byte[] decodedManifestDigest = (byte[]) manifestEntryDigest.getRight();

                String normalizedName;
                if (entryName.startsWith("./")) {
                    normalizedName = entryName.substring(2);
                } else if (entryName.startsWith("/")) {
                    normalizedName = entryName.substring(1);
                } else {
                    normalizedName = entryName;
                }

                Pair reference = new Pair(algorithm, normalizedName);

                byte[] contentDigest = null;
                ArchiveInputStream jarStream = null;
                try {
                    if (!digestsByEntry.containsKey(reference)) {
                        jarStream = apkFile.getNewArchiveInputStream();
                        MessageDigest digest = MessageDigest.getInstance(algorithm);
                        ArchiveUtils.seekEntry(jarStream, normalizedName);
                        InputStream digestStream = new DigestInputStream(jarStream, digest);
                        IOUtils.readFully(digestStream);
                        IOUtils.closeQuietly(digestStream);
                        digestsByEntry.put(reference, digest.digest());
                    }
                    contentDigest = (byte[]) digestsByEntry.get(reference);
                } catch (StreamException cause) {
                    throw new SignatureException(
                            String.format("%s has a reported %s-Digest but is missing from the archive",
                                    normalizedName, algorithm));
                } catch (NoSuchAlgorithmException cause) {
                    throw new SignatureException(cause);
                } finally {
                    IOUtils.closeQuietly(jarStream);
                }

                if (!Arrays.equals(decodedManifestDigest, contentDigest)) {
                    throw new SignatureException(String.format("Entry %s manifest digest %s does not match content digest %s",
                            entryName, Hex.toHexString(contentDigest), Hex.toHexString(decodedManifestDigest)));
                }
            }
        }
    }

    /**
     * Verifies the attached manifests digests against the actual digests from the APK contents, cross-referencing the
     * APK manifest with the signed manifest. This method has side-effects; It will update the contentDigests member with
     * any previously un-memoized digests of the manifest file.
     * 
     * @throws IOException
     *             When the signed manifest cannot be read
     * @throws SignatureException
     *             When the signature does not verify
     */
    public final void verifySignature(String signatureName, HashSet apkManifestAlgorithms) throws IOException,
            SignatureException {
        Logger logger = LOG;
        // Obtain the signed authenticated manifest content
        byte[] signedContent = (byte[]) this.signatureSource.getSignedData(signatureName).getSignedContent()
                .getContent();

        // Managing the Signed copy of this content. It will be read for digests
        ApkSignedManifest signedManifest = new ApkSignedManifest(new ByteArrayInputStream(signedContent));
        try {
            this.signatureSource.getVerifiedCertificates(signatureName);
            byte[] signedMainManifestHash = signedManifest.getManifestDigest();
            if (!apkManifestAlgorithms.containsAll(signedManifest.getSignatureSchemeIds())) {
                throw new SignatureException(
                        "Not all signature scheme blocks reported in Manifest have been found in the APK file. Possible signature rollback attack.");
            }
            if (signedMainManifestHash != null) {
                String algorithm = signedManifest.getManifestDigestAlgorithm();
                byte[] digest = getContentDigest(algorithm);
                if (!Arrays.equals(signedMainManifestHash, digest)) {
                    logger.warn("Signature {} manifest digest {} != {}", new Object[] { signatureName,
                            Hex.toHexString(signedMainManifestHash), Hex.toHexString(digest) });
                }
            }

            // Verify each manifest entry to an entry in the unsigned manifest content.
            ManifestDigestVerifier entryDigestReader = readManifestDigests(signedManifest.getDigestAlgorithms());
            new EntryDigestVerifier(signedManifest, entryDigestReader).verifyEntries();
            verifyEntryDigests(signedManifest, manifest);
        } catch (Exception e) {
            throw new SignatureException(String.format("Signature %s did not verify - %s", signatureName,
                    e.getMessage()), e);
        }
    }

    /**
     * {@link ApkSignedManifest} does not verify/carry MANIFEST.MF level digest output. This must be done elsewhere.
     */
    public final byte[] getContentDigest(String algorithm) throws IOException, SignatureException {
        byte[] digestBytes = null;
        if (!this.contentDigests.containsKey(algorithm)) {
            InputStream digestStream = null;
            ArchiveInputStream jarStream = this.apkFile.getNewArchiveInputStream();
            ArchiveUtils.seekEntry(jarStream, "META-INF/MANIFEST.MF");
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digestStream = new DigestInputStream(jarStream, digest);
                IOUtils.readFully(digestStream);
                digestBytes = digest.digest();
            } catch (NoSuchAlgorithmException nsae) {
                throw new SignatureException(nsae);
            } finally {
                IOUtils.closeQuietly(digestStream);
                IOUtils.closeQuietly(jarStream);
            }

            this.contentDigests.put(algorithm, digestBytes);
        }

        return (byte[]) this.contentDigests.get(algorithm);
    }
}
