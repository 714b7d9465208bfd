/*
 * Gathers the signature data of an APK for the v1 (JAR manifest), v2, v3, v31 and v4 schemes and
 * checks the signers of each. fromApk probes the archive for a manifest and signature files, then
 * takes the first entry under each scheme id in the APK signing block and wraps it in a scheme
 * verifier; the constructor only stores these. verifySignatures then runs the schemes in the order
 * v3, v31, v2, v1 and collects SignerResult entries. The scheme verifiers call back into
 * verifyDigest, whose verifiedDigests cache is shared by all of them for the life of the instance.
 */
package com.peltara.android.apk.file.apksigning;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.android.apk.file.ApkSignatureBundle;
import com.peltara.android.apk.file.util.ApkSigningUtils;
import com.peltara.io.BufferSection;
import com.peltara.utils.ArchiveUtils;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.utils.StreamException;
import com.peltara.utils.tuple.Pair;

import java.io.IOException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.jar.Manifest;

import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ApkSignatureVerifier {
    public static final Logger LOGGER = LoggerFactory.getLogger(ApkSignatureVerifier.class);

    public final ApkFile apkFile;

    // Scheme versions
    public final Optional<com.peltara.android.apk.file.ApkSignatureVerifier> v1Scheme;
    /**
     * Present only when the signing block has an entry under the v2 id, and built from the first
     * such entry; the v3 and v31 fields below follow the same rule for their own ids.
     */
    public final Optional<V2SchemeVerifier> v2Scheme;
    public final Optional<V3SchemeVerifier> v3Scheme;
    public final Optional<V3SchemeVerifier> v31Scheme;
    public final Optional<V4SigningBlock> v4Scheme;

    // Cache of digest verification results keyed by algorithm and digest hash
    public final HashMap<Pair<Integer, Integer>, Boolean> verifiedDigests = new HashMap<>();

    static {
        // Install BouncyCastle as the most preferred provider
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    /**
     * Builds every scheme verifier from one APK. Each archive read opens a fresh stream from apk,
     * because the first stream is closed once the manifest probe ends; the outer finally closes
     * whichever stream archive refers to last.
     */
    public static ApkSignatureVerifier fromApk(ApkFile apk)
            throws SigningBlockException, IOException {
        Optional<com.peltara.android.apk.file.ApkSignatureVerifier> v1Scheme;

        // look for scheme V1
        ArchiveInputStream archive = null;
        try {
            archive = apk.getNewArchiveInputStream();
            // first try to find the manifest, a V1-signed APK must have one
            Manifest manifest;
            try {
                // A missing manifest surfaces as StreamException from seekEntry, and that means
                // there is no v1 scheme.
                ArchiveUtils.seekEntry(archive, "META-INF/MANIFEST.MF");
                manifest = new Manifest(archive);
            } catch (StreamException e) {
                // no manifest found
                manifest = null;
            } finally {
                // Closed here so that the signature-file scan below starts from a new stream at
                // the beginning of the archive.
                archive.close();
            }

            if (manifest == null) {
                v1Scheme = Optional.empty();
            } else {
                // Find the signature files and try to build a v1 verifier
                archive = apk.getNewArchiveInputStream();
                ApkSignatureBundle signatureBundle = new ApkSignatureBundle();
                signatureBundle.readSignatureFiles(archive);
                // A manifest without any signature files is not treated as v1-signed.
                if (signatureBundle.signatureFilesByName.keySet().isEmpty()) {
                    v1Scheme = Optional.empty();
                } else {
                    com.peltara.android.apk.file.ApkSignatureVerifier verifier =
                            new com.peltara.android.apk.file.ApkSignatureVerifier(signatureBundle);
                    // Hands over the manifest parsed from the first stream; verifySignatures later
                    // reads it back through v1Verifier.manifest.
                    verifier.manifest = manifest;
                    verifier.apkFile = apk;
                    v1Scheme = Optional.of(verifier);
                }
            }
        } finally {
            IOUtils.closeQuietly(archive);
        }

        boolean containsSigningBlock = apk.getApkSigningBlock().isPresent();

        Optional<V2SchemeVerifier> v2Scheme = Optional.empty();
        Optional<V3SchemeVerifier> v3Scheme = Optional.empty();
        Optional<V3SchemeVerifier> v31Scheme = Optional.empty();
        Optional<V4SigningBlock> v4Scheme;

        if (containsSigningBlock) {
            ApkSigningBlock signingBlock = apk.getApkSigningBlock().get();
            // Only the first block stored under the v2 id is used, since LinkedListMultimap keeps
            // each id's entries in file order; parseBlocks stores a DigestEntryBlock under this
            // id, so the cast matches.
            DigestEntryBlock v2Block =
                    signingBlock.blocks.containsKey(SigningBlockIds.APK_SIGNATURE_SCHEME_V2_BLOCK_ID)
                            ? (DigestEntryBlock) signingBlock.blocks
                                    .get(SigningBlockIds.APK_SIGNATURE_SCHEME_V2_BLOCK_ID).get(0)
                            : null;
            V2SchemeVerifier v2Verifier = null;
            if (v2Block != null) {
                v2Verifier = new V2SchemeVerifier(v2Block, signingBlock.verityParams);
            }
            v2Scheme = Optional.ofNullable(v2Verifier);

            signingBlock = apk.getApkSigningBlock().get();
            SignerBlockList v3Block =
                    signingBlock.blocks.containsKey(SigningBlockIds.APK_SIGNATURE_SCHEME_V3_BLOCK_ID)
                            ? (SignerBlockList) signingBlock.blocks
                                    .get(SigningBlockIds.APK_SIGNATURE_SCHEME_V3_BLOCK_ID).get(0)
                            : null;
            V3SchemeVerifier v3Verifier = null;
            if (v3Block != null) {
                // The scheme number 3 or 31 is what tells apart the two instances of the shared
                // V3SchemeVerifier class.
                v3Verifier = new V3SchemeVerifier(v3Block, signingBlock.verityParams, 3);
            }
            v3Scheme = Optional.ofNullable(v3Verifier);

            signingBlock = apk.getApkSigningBlock().get();
            SignerBlockList v31Block =
                    signingBlock.blocks.containsKey(SigningBlockIds.APK_SIGNATURE_SCHEME_V31_BLOCK_ID)
                            ? (SignerBlockList) signingBlock.blocks
                                    .get(SigningBlockIds.APK_SIGNATURE_SCHEME_V31_BLOCK_ID).get(0)
                            : null;
            V3SchemeVerifier v31Verifier = null;
            if (v31Block != null) {
                v31Verifier = new V3SchemeVerifier(v31Block, signingBlock.verityParams, 31);
            }
            v31Scheme = Optional.ofNullable(v31Verifier);
        }

        v4Scheme = Optional.empty();
        // The v4 block is only built alongside a v2 or v3 verifier, so a v31 entry alone does not
        // enable it; the whole file length is handed to it.
        if ((v2Scheme.isPresent() || v3Scheme.isPresent()) && apk.getSignatureV4().isPresent()) {
            v4Scheme =
                    Optional.of(
                            new V4SigningBlock(
                                    apk.getSignatureV4().get(), apk.getFile().length()));
        }

        return new ApkSignatureVerifier(apk, v1Scheme, v2Scheme, v3Scheme, v31Scheme, v4Scheme);
    }

    public ApkSignatureVerifier(
            ApkFile apk,
            Optional<com.peltara.android.apk.file.ApkSignatureVerifier> v1,
            Optional<V2SchemeVerifier> v2,
            Optional<V3SchemeVerifier> v3,
            Optional<V3SchemeVerifier> v31,
            Optional<V4SigningBlock> v4) {
        this.apkFile = apk;
        this.v1Scheme = v1;
        this.v2Scheme = v2;
        this.v3Scheme = v3;
        this.v31Scheme = v31;
        this.v4Scheme = v4;
    }

    /**
     * Results come back in the order the schemes run: v3, v31, v2, then v1. knownSignatureVersions
     * records each scheme that ran, so for an APK with v3 and v2 blocks it holds {3, 2} when v1
     * runs, and that set is passed to the v1 check.
     */
    public final ArrayList<SignerResult> verifySignatures() {
        HashSet<Integer> knownSignatureVersions = new HashSet<>();
        ArrayList<SignerResult> results = new ArrayList<>();
        // Find the signatures and verify them
        if (v4Scheme.isPresent()) {
            // V4 verification always fails
            throw new NullPointerException();
        }
        if (v3Scheme.isPresent()) {
            V3SchemeVerifier sigV3 = v3Scheme.get();
            // Wiring this instance in sends the scheme's digest checks through verifyDigest, so
            // they share its cache; the v31 and v2 branches do the same.
            sigV3.digestVerifier = this;
            results.addAll(sigV3.verifySigners());
            knownSignatureVersions.add(3);
        }
        if (v31Scheme.isPresent()) {
            V3SchemeVerifier sigV31 = v31Scheme.get();
            sigV31.digestVerifier = this;
            results.addAll(sigV31.verifySigners());
            knownSignatureVersions.add(31);
        }
        if (v2Scheme.isPresent()) {
            V2SchemeVerifier sigV2 = v2Scheme.get();
            sigV2.verifier = this;
            ApkSection section = sigV2.config;
            // Structural problems of the ZIP make every V2 signer fail
            String zipErrors;
            // Messages are concatenated, each wrapped in colons. Bytes between entries plus
            // trailing bytes give ":Unexpected bytes found between ZIP entries::Unexpected bytes
            // at the end of the ZIP file:". Any non-empty text fails every signer below with that
            // same message.
            if (section.blockLengthMismatch) {
                zipErrors = ":Signing block length values in footer and header do not match:";
            } else {
                zipErrors = "";
            }
            if (section.bytesBetweenEntries) {
                zipErrors = zipErrors.concat(":Unexpected bytes found between ZIP entries:");
            }
            if (sigV2.config.trailingBytes) {
                zipErrors = zipErrors + ":Unexpected bytes at the end of the ZIP file:";
            }
            if (sigV2.signers.size() > 1) {
                V2SchemeVerifier.logger.info(String.format(
                        "More than one V2 schema signature found (%d)", sigV2.signers.size()));
            }
            // The label lets the digest loop further down jump straight to the next signer.
            signerLoop:
            for (V2Signer signer : sigV2.signers) {
                if (!zipErrors.isEmpty()) {
                    sigV2.addFailure(signer, zipErrors);
                    continue;
                }
                ArrayList<Integer> signatureIds = signer.signatures.algorithmIds;
                // Only the strongest algorithm offered by the signer is verified
                // cryptographically; the other ids in signatureIds are checked only by the list
                // comparison against the digests block.
                Optional<Integer> bestAlgorithm =
                        ApkSigningUtils.strongestAlgorithmId(new HashSet<>(signatureIds));
                if (!bestAlgorithm.isPresent()) {
                    sigV2.addFailure(signer, "No supported signature algorithm found");
                    continue;
                }
                byte[] signatureBytes = signer.signatures.signaturesById.get(bestAlgorithm.get());
                int algorithmId = bestAlgorithm.get();
                // Key type used by the signature algorithm
                Optional<String> keyAlgorithm;
                // Maps the algorithm id to the KeyFactory algorithm needed to decode the signer's
                // public key. An id missing from this switch fails the signer even if
                // ApkSigningUtils knows it.
                switch (algorithmId) {
                    case 257:
                    case 258:
                    case 259:
                    case 260:
                    case 1057:
                        keyAlgorithm = Optional.of("RSA");
                        break;
                    case 513:
                    case 514:
                    case 1059:
                        keyAlgorithm = Optional.of("EC");
                        break;
                    case 769:
                    case 1061:
                        keyAlgorithm = Optional.of("DSA");
                        break;
                    default:
                        ApkSigningUtils.LOGGER.error("Unexpected algorithm id: " + algorithmId);
                        keyAlgorithm = Optional.empty();
                        break;
                }
                if (!keyAlgorithm.isPresent()) {
                    sigV2.addFailure(signer,
                            String.format("Unknown algorithm id: 0x%08X", bestAlgorithm.get()));
                    continue;
                }
                // Supplies the JCA signature name and an optional parameter spec; the parameters
                // are set only when the spec is non-null, and only after initVerify.
                Optional<Pair<String, AlgorithmParameterSpec>> jcaAlgorithm =
                        ApkSigningUtils.getSignatureAlgorithmSpec(bestAlgorithm.get());
                if (!jcaAlgorithm.isPresent()) {
                    sigV2.addFailure(signer,
                            String.format("Unknown algorithm id: 0x%08X", bestAlgorithm.get()));
                    continue;
                }
                String jcaSignatureAlgorithm = jcaAlgorithm.get().left;
                AlgorithmParameterSpec jcaParams = jcaAlgorithm.get().right;
                boolean verified;
                try {
                    // The signer's public key bytes are decoded as an X.509 SubjectPublicKeyInfo
                    // encoding.
                    PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm.get())
                            .generatePublic(new X509EncodedKeySpec(signer.publicKey));
                    Signature signature = Signature.getInstance(jcaSignatureAlgorithm);
                    signature.initVerify(publicKey);
                    if (jcaParams != null) {
                        signature.setParameter(jcaParams);
                    }
                    BufferSection signedData = signer.signedDataBlock;
                    // The signature covers the whole signed data block, from offset 0 up to its
                    // length.
                    signature.update(signedData.slice(0L, signedData.length));
                    verified = signature.verify(signatureBytes);
                } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException
                        | InvalidAlgorithmParameterException | SignatureException e) {
                    // A SignatureException only means the bytes could not be verified, so it is
                    // not logged. The other exceptions point at algorithm or key problems and are
                    // logged with the algorithm name. Every one of them fails the signer.
                    if (!(e instanceof SignatureException)) {
                        V2SchemeVerifier.logger.error(String.format(
                                "Failed to verify %s signature over signed data block",
                                jcaSignatureAlgorithm), e);
                    }
                    sigV2.addFailure(signer,
                            "Exception occurred while verifying signature over signed data");
                    continue;
                }
                if (!verified) {
                    sigV2.addFailure(signer, "Failed to verify signature over signed data block");
                    continue;
                }
                // List equality is order-sensitive. Ids [A, B] in the signatures block against [B,
                // A] in the digests block fail here, as does a duplicate id that appears in only
                // one list.
                if (!signatureIds.equals(signer.signedDataBlock.signedData.digestIds)) {
                    sigV2.addFailure(signer,
                            "Signature algorithms do not match between signatures and digests blocks");
                    continue;
                }
                // The first certificate must carry exactly the key the signature was checked with,
                // compared by encoded bytes; a block with no certificates fails.
                if (signer.signedDataBlock.certificates.certificates.isEmpty() || !Arrays.equals(
                        signer.signedDataBlock.certificates.certificates.get(0).getPublicKey().getEncoded(),
                        signer.publicKey)) {
                    sigV2.addFailure(signer,
                            "Public key information found in Signer block does not match the key of the first signing certificate");
                    continue;
                }
                // Every digest must map to a known content digest algorithm and match the file.
                // The first unknown or mismatching one fails the signer and jumps to the next
                // signer, so no success result is added for it.
                for (Integer digestAlgorithmId : signer.signedDataBlock.signedData.digests.keySet()) {
                    Optional<Integer> contentDigest =
                            ApkSigningUtils.getDigestAlgorithm(digestAlgorithmId);
                    if (contentDigest.isPresent()) {
                        byte[] digestBytes = signer.signedDataBlock.signedData.digests.get(digestAlgorithmId);
                        if (sigV2.verifier.verifyDigest(contentDigest.get(), digestBytes, sigV2.config)) {
                            continue;
                        }
                    }
                    sigV2.addFailure(signer, "One or more digests were not verified");
                    continue signerLoop;
                }
                ApkSigningUtils.contentDigestAlgorithms(signer.signatures);
                // Reached only after every check above has passed for this signer.
                sigV2.results.add(new SignerResult(
                        2, signer.signedDataBlock.certificates.certificates, Boolean.TRUE));
            }
            results.addAll(sigV2.results);
            knownSignatureVersions.add(2);
        }
        if (v1Scheme.isPresent()) {
            ApkSignatureBundle bundle = v1Scheme.get().signatureSource;
            // Each signature file in the bundle is checked on its own and gives at most one
            // result.
            for (String signatureFileName : bundle.signatureFilesByName.keySet()) {
                com.peltara.android.apk.file.ApkSignatureVerifier v1Verifier = v1Scheme.get();
                Manifest manifest = v1Verifier.manifest;
                if (manifest != null) {
                    v1Verifier.getDigestAlgorithms(manifest);
                }
                List<X509Certificate> path = new ArrayList<>();
                try {
                    // The certificate list from the bundle is reversed before verification. If
                    // verifySignature then throws SignatureException, path already holds that
                    // reversed list, so the failed result still carries the certificates.
                    path = (List) bundle.getCertificates(signatureFileName);
                    Collections.reverse(path);
                    v1Scheme.get().verifySignature(signatureFileName, knownSignatureVersions);
                    results.add(new SignerResult(path, true));
                } catch (SignatureException e) {
                    if (path.size() > 0) {
                        results.add(new SignerResult(path, false));
                    } else {
                        results.add(
                                new SignerResult(
                                        Collections.<X509Certificate>emptyList(),
                                        false));
                    }
                } catch (IOException | CertificateException ex) {
                    // An I/O or certificate error adds no result for this signature file, only a
                    // log entry.
                    LOGGER.error("Exception while retrieving V1 signature information ", ex);
                }
            }
        }
        return results;
    }

    /**
     * Checks one content digest against the APK and remembers the outcome. The cache key pairs the
     * digest id with Arrays.hashCode of the digest bytes, so a repeated call with equal bytes, for
     * example from both the v2 and v3 schemes, returns the stored answer without reading the file
     * again.
     */
    public final boolean verifyDigest(int digestId, byte[] digest, ApkSection config) {
        Pair<Integer, Integer> mapKey = new Pair<>(digestId, Arrays.hashCode(digest));
        if (verifiedDigests.containsKey(mapKey)) {
            return verifiedDigests.get(mapKey);
        }

        switch (digestId) {
            // chunked content digests
            case 1:
            case 2:
                try {
                    // The digest is recomputed over the APK sections described by config, using
                    // the same algorithm id, and compared byte for byte.
                    byte[] newDigest = ApkSigningUtils.computeApkDigest(apkFile, config, digestId);
                    if (!Arrays.equals(newDigest, digest)) {
                        verifiedDigests.put(mapKey, false);
                        return false;
                    }
                    verifiedDigests.put(mapKey, true);
                    return true;
                } catch (IOException | DigestException e) {
                    // Errors while computing return false without caching, so a later call
                    // recomputes.
                    LOGGER.error("Exception while calculating the APK digest ", e);
                }
                return false;
            // verity digest
            case 3:
                boolean verityResult;
                try {
                    // ApkSigningUtils derives a root digest from the supplied bytes and config.
                    // That root is compared with the verity digest VerityDigester computes over
                    // the file.
                    byte[] rootDigest = ApkSigningUtils.verifySigningBlockDigest(config, digest);
                    byte[] calculatedDigest =
                            VerityDigester.computeDigest(apkFile, config);
                    verityResult = Arrays.equals(rootDigest, calculatedDigest);
                } catch (IOException | NoSuchAlgorithmException | DigestException
                        | VerityException failure) {
                    // Unlike ids 1 and 2, a failure here is cached as false.
                    verityResult = false;
                    ApkSigningUtils.LOGGER.error(
                            "Exception occurred during verity digest verification",
                            failure);
                }
                if (verityResult) {
                    verifiedDigests.put(mapKey, true);
                    return true;
                }
                verifiedDigests.put(mapKey, false);
                return false;
            default:
                // Unknown ids are cached as false too, and the method then falls through to the
                // final return false.
                verifiedDigests.put(mapKey, false);
                LOGGER.error(
                        "Unexpected algorithm while verifying signature: " + digestId);
        }

        return false;
    }
}
