/*
 * Verifies each signer of a V3-style signing block and returns one SignerResult per signer.
 * verifySigners fails every signer if the section flags a length mismatch, stray bytes between
 * entries or trailing bytes, or if the SDK ranges are reversed or overlap. Otherwise each signer
 * must pass the following checks in order: a signature over its signed data under its strongest
 * algorithm, matching SDK bounds and algorithm lists, a key that matches its first certificate, an
 * optional proof-of-rotation chain, and every content digest through digestVerifier. Within this
 * class, results grow only through addVerified and addFailure.
 */
package com.peltara.android.apk.file.apksigning;

import com.peltara.utils.tuple.Pair;

import com.peltara.android.apk.file.util.ApkSigningUtils;
import com.peltara.android.apk.file.util.PairLeftComparator;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Verifies the signers of a SchemeV3 SigningBlock: the signature over the signed data,
 * the certificates, the proof-of-rotation record and the digests.
 */
public final class V3SchemeVerifier {
    public static final Logger logger = LoggerFactory.getLogger(V3SchemeVerifier.class);

    public final ArrayList<SignerBlock> signers;
    /**
     * One (min, max) SDK pair per signer. verifySigners sorts this list in place.
     */
    public final ArrayList<Pair<Integer, Integer>> ranges;
    public final ArrayList<SignerResult> results = new ArrayList<>();
    public final ApkSection config;
    /**
     * Must be assigned before verifySigners runs for any signer that reaches the digest checks,
     * where it is called directly.
     */
    public ApkSignatureVerifier digestVerifier;
    /**
     * Copied only into passing results.
     */
    public final int schemeId;

    public V3SchemeVerifier(final SignerBlockList signerBlockList, final ApkSection config, final int schemeId) throws SigningBlockException {
        this.signers = signerBlockList.getSigners();
        this.ranges = signerBlockList.getSdkRanges();
        this.config = config;
        this.schemeId = schemeId;
    }

    public ArrayList<SignerResult> verifySigners() {
        // If any flag below adds a colon-delimited segment, every signer fails with this combined
        // message.
        String returningMessage = "";
        boolean isInvalidSdkRange = false;

        if (config.blockLengthMismatch) {
            returningMessage += ":Signing block length values in footer and header do not match:" ;
        }
        if (config.bytesBetweenEntries) {
            returningMessage+= ":Unexpected bytes found between ZIP entries:";
        }
        if (config.trailingBytes) {
            returningMessage += ":Unexpected bytes at the end of the ZIP file:";
        }

        //Check that all SDK Ranges are consistent
        for (Pair<Integer, Integer> range : this.ranges) {
            // One reversed range, such as (30, 28), marks the whole set invalid and skips the
            // overlap check.
            if (range.left > range.right) {
                ApkSigningUtils.LOGGER.warn(String.format("Left element is greater than right: %d > %d",
                        range.left, range.right));
                isInvalidSdkRange = true;
                break;
            }
        }
        if (!isInvalidSdkRange) {
            // Ranges sorted by their start must not overlap
            Collections.sort(this.ranges, new PairLeftComparator());
            // Bounds are inclusive. After sorting, (24,27) then (28,30) pass, but (24,28) then
            // (28,30) fail because 28 <= 28.
            for (int i = 1; i < this.ranges.size(); i++) {
                if (this.ranges.get(i).left <= this.ranges.get(i - 1).right) {
                    isInvalidSdkRange = true;
                    break;
                }
            }
        }

        // Lets the digest loop skip straight to the next signer once it has recorded a failure.
        signerLoop:
        for (SignerBlock signer : this.signers) {
            final ArrayList<X509Certificate> certificates = signer.signedData.certificates.certificates;

            // Block-level or range problems fail each signer with the same message, and no
            // per-signer check runs.
            if (!returningMessage.isEmpty() || isInvalidSdkRange) {
                addFailure(signer, returningMessage);
                continue;
            }

            final ArrayList<Integer> ids = signer.attributes.algorithmIds;
            // The HashSet drops duplicate ids before the choice. ids itself keeps order and
            // duplicates for the list comparison further down.
            final Optional<Integer> strongestAlgId = ApkSigningUtils.strongestAlgorithmId(new HashSet<>(ids));
            if (!strongestAlgId.isPresent()) {
                addFailure(signer, "No supported signature algorithm found");
                continue;
            }

            // When an id appeared more than once, the map holds the last signature read for it.
            final byte[] signed = signer.attributes.signaturesById.get(strongestAlgId.get());
            final Optional<String> keyAlg;
            // Maps the chosen id to the key type KeyFactory needs; for example, 513 gives EC. An
            // id missing from this switch fails the signer even if strongestAlgorithmId returned
            // it.
            switch (strongestAlgId.get()) {
                case 257:
                case 258:
                case 259:
                case 260:
                case 1057:
                    keyAlg = Optional.of("RSA");
                    break;
                case 513:
                case 514:
                case 1059:
                    keyAlg = Optional.of("EC");
                    break;
                case 769:
                case 1061:
                    keyAlg = Optional.of("DSA");
                    break;
                default:
                    ApkSigningUtils.LOGGER.error("Unexpected algorithm id: " + strongestAlgId.get());
                    keyAlg = Optional.empty();
                    break;
            }
            if (!keyAlg.isPresent()) {
                addFailure(signer, String.format("Unknown algorithm id: 0x%08X", strongestAlgId.get()));
                continue;
            }

            // Supplies the JCA signature name and an optional parameter spec for the same id.
            final Optional<Pair<String, AlgorithmParameterSpec>> sigAlgParams
                    = ApkSigningUtils.getSignatureAlgorithmSpec(strongestAlgId.get());

            if (!sigAlgParams.isPresent()) {
                addFailure(signer, String.format("Unknown algorithm id: 0x%08X", strongestAlgId.get()));
                continue;
            }

            final String sigAlgorithm = sigAlgParams.get().left;
            final AlgorithmParameterSpec signatureSpec = sigAlgParams.get().right;

            // Verify signature
            try {
                final KeyFactory kf = KeyFactory.getInstance(keyAlg.get());
                // The bytes in signer.signature are decoded here as an X.509-encoded public key,
                // and that key checks the signed data.
                final X509EncodedKeySpec spec = new X509EncodedKeySpec(signer.signature);
                final PublicKey key = kf.generatePublic(spec);
                final Signature sig = Signature.getInstance(sigAlgorithm);
                sig.initVerify(key);
                // Only some ids come with a spec. With a null spec the Signature keeps its
                // defaults.
                if (signatureSpec != null) {
                    sig.setParameter(signatureSpec);
                }
                // The signature covers the signed-data bytes from offset 0 to its full length.
                sig.update(signer.signedData.slice(0, signer.signedData.length));
                boolean sigVerified = sig.verify(signed);
                if (!sigVerified) {
                    addFailure(signer, "Failed to verify signature over signed data block");
                    continue;
                }
            } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException
                    | InvalidAlgorithmParameterException | SignatureException e) {
                // A SignatureException counts as an ordinary failure and is not logged. The other
                // exceptions point to an unusable key or algorithm and are logged with its name.
                if (!(e instanceof SignatureException)) {
                    logger.error(String.format("Failed to verify %s signature over signed data block", sigAlgorithm), e);
                }
                addFailure(signer, "Exception occurred while verifying signature over signed data");
                continue;
            }

            // Verify minSdk/maxSdk, algorithm inside the signature block
            if (signer.signedData.minSdkVersion != signer.minSdk) {
                addFailure(signer, "Min SDK versions mismatch in SignedData and Signer blocks");
                continue;
            }
            if (signer.signedData.maxSdkVersion != signer.maxSdk) {
                addFailure(signer, "Max SDK versions mismatch in SignedData and Signer blocks");
                continue;
            }
            // List equality depends on order and counts duplicates, so [257, 259] against [259,
            // 257] fails.
            if (!ids.equals(signer.signedData.signedData.digestIds)) {
                addFailure(signer,
                        "Signature algorithms do not match between signatures and digests blocks");
                continue;
            }

            // The key that just verified the signature must be the first certificate's key. The
            // empty check comes first, so get(0) cannot throw.
            if (certificates.isEmpty() || !Arrays.equals(signer.signedData.certificates.certificates.get(0).getPublicKey().getEncoded(), signer.signature)) {
                addFailure(signer,
                        "Public key information found in Signer block does not match the key of the first signing certificate");
                continue;
            }

            try {
                // Rotation is optional. With no rotation blocks the signer moves straight to the
                // digest checks.
                if (signer.signedData.publicKey.getRotationBlocks().isPresent()) {
                    final List<SignersBlock> rotationBlocks = signer.signedData.publicKey.getRotationBlocks().get();

                    if (rotationBlocks.size() > 1) {
                        addFailure(signer, "More than one Proof-Of-Rotation blocks found in the signerV3 block.");
                        continue;
                    }

                    final SignersBlock rotationBlock = rotationBlocks.get(0);
                    // Checking for an empty list first guarantees that entries.get(size - 1) below
                    // has an element.
                    if (rotationBlock.signers.isEmpty() || !verifyProofOfRotation(rotationBlock)) {
                        addFailure(signer,"Proof-Of-Rotation block could not be verified");
                        continue;
                    }
                    final ArrayList<ProofOfRotationEntry> entries = rotationBlock.signers;
                    final X509Certificate lastCertInRotationBlock = entries.get(entries.size() - 1).certificate.certificate;

                    // The rotation chain must end at the signer's current leaf certificate.
                    // Certificate equality compares encoded forms.
                    if (!certificates.get(0).equals(lastCertInRotationBlock)) {
                        addFailure(signer,"Last certificate in Proof-Of-Rotation block does not match the leaf certificate of the signer");
                        continue;
                    }
                }
            } catch (SigningBlockException sbe) {
                // Raised while reading rotation blocks. The failure message includes the exception
                // text.
                addFailure(signer, "Exception while parsing signing block " + sbe);
                continue;
            }

            // Verify each digest listed in the signed data.
            for (Integer sigAlgorithmId : signer.signedData.signedData.digests.keySet()) {
                // An id with no known digest algorithm falls through to the failure below, as does
                // a digest that does not verify.
                final Optional<Integer> contDigestAlgorithm = ApkSigningUtils.getDigestAlgorithm(sigAlgorithmId);
                if (contDigestAlgorithm.isPresent()) {
                    final byte[] digest = signer.signedData.signedData.digests.get(sigAlgorithmId);
                    if (digestVerifier.verifyDigest(contDigestAlgorithm.get(), digest, config)) {
                        continue;
                    }
                }
                // Record a failure for this signer if we can't verify the digest.
                addFailure(signer, "One or more digests were not verified");
                // Jumping to the next signer skips addVerified and records only one failure for
                // this signer.
                continue signerLoop;
            }

            // Reached only after the signature, the consistency checks, the rotation checks and
            // every listed digest have passed.
            addVerified(signer);
        }

        return this.results;
    }

    /**
     * Walks the rotation entries in order, each certificate vouched for by the previous entry's
     * key. For every entry after the first, it verifies that entry's signature over its
     * certificate record using the previous certificate's key and the algorithm id the previous
     * entry declared. The stored algorithm id of the current certificate must equal that previous
     * id, and no certificate may repeat. For entries A, B: A is only recorded, then B is checked
     * with A's key under A's signatureAlgorithmId. A failure or a caught exception returns false,
     * and an empty list returns true.
     */
    public static boolean verifyProofOfRotation(final SignersBlock signersToVerify) {
        try {
            final HashSet<Certificate> seenCertificates = new HashSet<>();
            Certificate prevCertificate = null;
            // -1 is only the initial value. It is read only once prevCertificate is set, by which
            // point it holds a real id.
            int prevSigAlgorithmId = -1;
            int i = 0;

            for (ProofOfRotationEntry signer : signersToVerify.signers) {
                final CertificateEntry certificate = signer.certificate;
                final int sigAlgorithmId = signer.signatureAlgorithmId;
                final byte[] signature = signer.signature;

                if (prevCertificate != null) {

                    final Optional<Pair<String, AlgorithmParameterSpec>> sigAlgParams
                            = ApkSigningUtils.getSignatureAlgorithmSpec(prevSigAlgorithmId);

                    if (!sigAlgParams.isPresent()) {
                        return false;
                    }

                    final PublicKey publicKey = prevCertificate.getPublicKey();
                    final Signature sig = Signature.getInstance(sigAlgParams.get().left);
                    sig.initVerify(publicKey);

                    final PSSParameterSpec sigAlgParamSpec = (PSSParameterSpec) sigAlgParams.get().right;
                    if (sigAlgParamSpec != null) {
                        sig.setParameter(sigAlgParamSpec);
                    }

                    // The signed data is the current entry's whole certificate record, including
                    // its trailing algorithm id.
                    sig.update(certificate.slice(0, certificate.length));
                    if (!sig.verify(signature)) {
                        logger.error("Failed to verify Proof-of-rotation signed data");
                        return false;
                    }
                }

                // This is the int stored after the certificate bytes inside the entry's record.
                final int certificateSigAlgorithmId = certificate.algorithmId;
                if (prevCertificate == null || prevSigAlgorithmId == certificateSigAlgorithmId) {
                    //Save signing cert and continue. There isn't any new data to verify as we
                    //have already verified the current signature over the previous certificate
                    prevCertificate = certificate.certificate;
                    // A certificate seen before, as in the chain A, B, A, ends the walk with
                    // false.
                    if (seenCertificates.contains(prevCertificate)) {
                        logger.error(
                                "Encountered duplicate entries in Proof-of-rotation record at certificate #"
                                        + i);
                        return false;
                    }
                    seenCertificates.add(prevCertificate);
                    // The next entry is verified with this entry's declared algorithm.
                    prevSigAlgorithmId = sigAlgorithmId;
                    i++;
                    continue;
                }

                logger.error(
                        "Signing algorithm ID mismatch for certificate #"
                                + i
                                + " when verifying Proof-of-rotation record");

                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException
                    | SignatureException e) {
            logger.error("Exception occurred while verifying Proof-of-rotation block", e);
        }
        return false;
    }

    /**
     * Appends a passing result tagged with schemeId. Like addFailure, it first calls
     * contentDigestAlgorithms and getProofOfRotation on the signer.
     */
    public void addVerified(final SignerBlock signer) {
        ApkSigningUtils.contentDigestAlgorithms(signer.attributes);
        SignerBlockList.getProofOfRotation(signer);
        this.results.add(new SignerResult(
                schemeId,
                signer.signedData.certificates.certificates,
                true));
    }

    /**
     * A failed result carries the certificates but neither schemeId nor the message.
     */
    public void addFailure(final SignerBlock signer, final String message) {
        ApkSigningUtils.contentDigestAlgorithms(signer.attributes);
        SignerBlockList.getProofOfRotation(signer);
        this.results.add(new SignerResult(
                signer.signedData.certificates.certificates,
                false));
    }

}
