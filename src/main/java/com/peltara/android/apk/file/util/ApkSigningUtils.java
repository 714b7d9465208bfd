/*
 * Computes and checks the chunked content digest over an APK's signed ranges, and maps signature
 * algorithm ids to digest and signature algorithm names. computeApkDigest splits three ranges into
 * 1 MiB chunks: the bytes before the signing block, the central directory, and the
 * end-of-central-directory record. It hashes each chunk on its own, then hashes the concatenation
 * of those chunk digests. Algorithm ids go through getDigestAlgorithm to a digest code of 1, 2 or
 * 3, which digestAlgorithmName and getChunkDigestLength turn into a MessageDigest name and an
 * output size. verifySigningBlockDigest checks the length recorded in a 40-byte digest against the
 * section offsets.
 */
package com.peltara.android.apk.file.util;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.android.apk.file.apksigning.ApkSection;
import com.peltara.android.apk.file.apksigning.VerityException;
import com.peltara.android.apk.file.apksigning.SignatureAlgorithms;
import com.peltara.scan.file.zip.RandomAccessFileInputStream;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.utils.tuple.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ApkSigningUtils {
    /**
     * Logs the ids that getDigestAlgorithm and getSignatureAlgorithmSpec do not recognise.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(ApkSigningUtils.class);

    /**
     * Rounds the quotient up; e.g. ceilDiv(2500000, 1048576) = 3548575 / 1048576 = 3. A value of 0
     * gives 0, and the divisor must be positive.
     */
    public static long ceilDiv(long value, long divisor) {
        return (value + divisor - 1L) / divisor;
    }

    /**
     * Codes 1 and 3 both name SHA-256 and code 2 names SHA-512; any other code throws, which
     * matches the 32, 64 and 32 bytes in getChunkDigestLength.
     */
    public static String digestAlgorithmName(int digestAlgorithm) {
        if (digestAlgorithm != 1) {
            if (digestAlgorithm != 2) {
                if (digestAlgorithm == 3) {
                    return "SHA-256";
                } else {
                    throw new IllegalArgumentException("Unknown content digest algorithm: ".concat(String.valueOf(digestAlgorithm)));
                }
            } else {
                return "SHA-512";
            }
        } else {
            return "SHA-256";
        }
    }

    /**
     * Codes 1 and 3 both yield "SHA-256", so the set holds at most two names; ids with no digest
     * code are logged and skipped.
     */
    public static HashSet contentDigestAlgorithms(SignatureAlgorithms signatureAlgorithms) {
        HashSet digestAlgorithms = new HashSet();
        Iterator iterator = signatureAlgorithms.algorithmIds.iterator();

        while (iterator.hasNext()) {
            Integer algorithmId = (Integer) iterator.next();
            getDigestAlgorithm(algorithmId).ifPresent(
                    digestAlgorithm -> digestAlgorithms.add(digestAlgorithmName(((Integer) digestAlgorithm).intValue())));
        }

        return digestAlgorithms;
    }

    /**
     * Returns the first of these ids found in the set: 258, 260, 514, 769, 257, 259, 513. Ids
     * 1057, 1059 and 1061 are not in the list, so a set holding only those yields empty.
     */
    public static Optional strongestAlgorithmId(HashSet algorithmIds) {
        for (Integer algorithmId : new Integer[]{2 | 256, 4 | 256, 2 | 512, 1 | 768, 1 | 256, 3 | 256, 1 | 512}) {
            if (algorithmIds.contains(algorithmId)) {
                return Optional.of(algorithmId);
            }
        }

        return Optional.empty();
    }

    /**
     * Stores value low byte first in four bytes starting at offset; e.g. 1048576 becomes 0, 0, 16,
     * 0. The buffer must have room up to offset + 3.
     */
    public static void writeLittleEndianInt(byte[] buffer, int value, int offset) {
        buffer[offset] = (byte) (value & 255);
        buffer[offset + 1] = (byte) (value >>> 8 & 255);
        buffer[offset + 2] = (byte) (value >>> 16 & 255);
        buffer[offset + 3] = (byte) (value >>> 24 & 255);
    }

    public static byte[] computeApkDigest(ApkFile apk, ApkSection apkSection, int digestAlgo)
            throws IOException, DigestException {
        long signingBlockOffset = apkSection.signingBlockOffset;
        long eocdOffset = apkSection.eocdOffset;
        long eocdEnd = eocdOffset + apkSection.eocdSize;
        long CHUNK_SIZE_BYTES = 1024L * 1024L;
        // Each range is counted on its own, so every range starts a fresh chunk; e.g. ranges of
        // 2500000, 300000 and 22 bytes give 3 + 1 + 1 = 5 chunks.
        long beforeSigningBlockChunks = ceilDiv(signingBlockOffset, CHUNK_SIZE_BYTES);
        long chunkCount = ceilDiv(eocdOffset - apkSection.centralDirOffset, CHUNK_SIZE_BYTES) + beforeSigningBlockChunks
                + ceilDiv(eocdEnd - eocdOffset, CHUNK_SIZE_BYTES);

        // Chunk counts of 2097151 or more are rejected before the int casts and the buffer
        // allocation below.
        if (chunkCount >= 2097151L) {
            throw new DigestException("Too many chunks to be processed: " + chunkCount);
        } else {
            // The layout is a 5-byte header followed by one digest per chunk, in order; five
            // SHA-256 chunks give 5 * 32 + 5 = 165 bytes.
            int digestSize = (int) chunkCount * getChunkDigestLength(digestAlgo) + 5;
            byte[] digest = new byte[digestSize];
            // The header is marker byte 90 followed by the little-endian chunk count.
            digest[0] = 90;
            writeLittleEndianInt(digest, (int) chunkCount, 1);

            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance(digestAlgorithmName(digestAlgo));
            } catch (NoSuchAlgorithmException e) {
                throw new DigestException("Failed to get a Message Digest instance for ".concat(
                        String.valueOf(digestAlgorithmName(digestAlgo))));
            }

            // The stream is bounded at the end of the EOCD record and read only forward, so the
            // ranges have to be visited in file order.
            int readLength = (int) apkSection.eocdOffset + apkSection.eocdSize;
            RandomAccessFile r = null;
            int sectionIndex = 0;
            boolean eocdPatched = false;
            int chunkIndex = 0;
            // In each chunk's hash, the chunk is preceded by marker byte -91 and the chunk's
            // little-endian length, which is rewritten at index 1 for every chunk.
            byte[] chunkPrefix = new byte[5];
            chunkPrefix[0] = -91;
            RandomAccessFileInputStream input;
            try {
                r = apk.openRandomFile("r");
                input = new RandomAccessFileInputStream(r, 0L, readLength);

                for (DigestRange range : new DigestRange[] {
                        new DigestRange(0L, apkSection.signingBlockOffset),
                        new DigestRange(apkSection.centralDirOffset, apkSection.eocdOffset),
                        new DigestRange(apkSection.eocdOffset, apkSection.eocdOffset + apkSection.eocdSize),
                }) {
                    // chunkIndex keeps counting across all three ranges, so each chunk digest
                    // lands right after the previous one in digest.
                    for (long remaining = range.end - range.start; remaining > 0L; ++chunkIndex) {
                        int chunkSize = (int) Math.min(remaining, CHUNK_SIZE_BYTES);
                        writeLittleEndianInt(chunkPrefix, chunkSize, 1);
                        md.update(chunkPrefix);

                        byte[] chunk = new byte[chunkSize];
                        input.read(chunk, 0, chunkSize);

                        // the central directory offset in the EOCD is digested as the signing block's offset
                        if (sectionIndex == 2 && !eocdPatched) {
                            // Only the first chunk of the EOCD range is patched, so the field at
                            // offset 16 has to fall inside that chunk.
                            eocdPatched = true;
                            writeLittleEndianInt(chunk, (int) apkSection.signingBlockOffset, 16);
                        }
                        md.update(chunk);
                        // digest() writes this chunk's hash into its slot and resets md, so the
                        // next chunk is hashed from a fresh state.
                        md.digest(digest, chunkIndex * getChunkDigestLength(digestAlgo) + 5,
                                getChunkDigestLength(digestAlgo));
                        remaining -= (long) chunkSize;
                    }
                    if (sectionIndex == 0) {
                        // After the first range the stream sits at signingBlockOffset, and
                        // skipping the signing block's length moves it to centralDirOffset. The
                        // EOCD range directly follows the central directory, so it needs no skip.
                        input.skip(apkSection.centralDirOffset - apkSection.signingBlockOffset);
                    }
                    ++sectionIndex;
                }
            } finally {
                // The file is closed even when a read or digest step throws.
                IOUtils.closeQuietly(r);
            }

            MessageDigest finalDigest;
            try {
                finalDigest = MessageDigest.getInstance(digestAlgorithmName(digestAlgo));
            } catch (NoSuchAlgorithmException e) {
                throw new DigestException("Failed to get a Message Digest instance for ".concat(
                        String.valueOf(digestAlgorithmName(digestAlgo))));
            }

            // The result is the hash of the header plus all chunk digests, 32 or 64 bytes long.
            return finalDigest.digest(digest);
        }
    }

    /**
     * Expects 40 bytes: a 32-byte digest, then a little-endian 64-bit length at index 32. That
     * length must equal the bytes up to the end of the EOCD minus the signing block. For example,
     * eocdOffset 10000, eocdSize 22 and a signing block from 4096 to 8192 require 10022 - 4096 =
     * 5926. A wrong size throws SecurityException and a length mismatch throws VerityException;
     * otherwise the first 32 bytes are returned.
     */
    public static byte[] verifySigningBlockDigest(ApkSection apkSection, byte[] verityDigest) throws VerityException {
        if (verityDigest.length != 40) {
            throw new SecurityException("Verity digest size is wrong: " + verityDigest.length);
        } else {
            ByteBuffer buffer = ByteBuffer.wrap(verityDigest).order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) buffer).position(32);
            long digestedSize = buffer.getLong();
            long signingBlockSize = apkSection.centralDirOffset - apkSection.signingBlockOffset;
            if (digestedSize != apkSection.eocdOffset + apkSection.eocdSize - signingBlockSize) {
                throw new VerityException("APK size does not match the digest's value");
            } else {
                return Arrays.copyOfRange(verityDigest, 0, 32);
            }
        }
    }

    /**
     * These sizes match digestAlgorithmName: 32 bytes for the two SHA-256 codes and 64 for
     * SHA-512.
     */
    private static int getChunkDigestLength(int digestAlgorithm) {
        if (digestAlgorithm == 1) {
            return 32;
        } else {
            if (digestAlgorithm == 2) {
                return 64;
            } else if (digestAlgorithm == 3) {
                return 32;
            } else {
                throw new IllegalArgumentException(
                        "Unknown content digest algorithm: ".concat(String.valueOf(digestAlgorithm)));
            }
        }
    }

    /**
     * Maps 257, 259, 513 and 769 to code 1, maps 258, 260 and 514 to code 2, and maps 1057, 1059
     * and 1061 to code 3. Any other id is logged and gives empty.
     */
    public static Optional getDigestAlgorithm(int algorithmId) {
        if (algorithmId != 513) {
            if (algorithmId != 514) {
                if (algorithmId != 769) {
                    if (algorithmId != 1057 && algorithmId != 1059 && algorithmId != 1061) {
                        switch (algorithmId) {
                            default:
                                LOGGER.error("Unexpected algorithm id: " + algorithmId);
                                return Optional.empty();
                            case 257:
                            case 259:
                                return Optional.of(1);
                            case 258:
                            case 260:
                                return Optional.of(2);
                        }
                    } else {
                        return Optional.of(3);
                    }
                } else {
                    return Optional.of(1);
                }
            } else {
                return Optional.of(2);
            }
        } else {
            return Optional.of(1);
        }
    }

    /**
     * A half-open byte range [start, end) of the APK that is fed to the chunk digest.
     */
    public static final class DigestRange {

        public final long start;
        public final long end;

        public DigestRange(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Returns a Pair of the Signature algorithm name and, for the two PSS ids 257 and 258, a
     * PSSParameterSpec; the other known ids carry null. Unknown ids are logged and give empty.
     */
    public static Optional getSignatureAlgorithmSpec(int algorithmId) {
        String algorithmName;
        PSSParameterSpec parameterSpec;
        switch (algorithmId) {
            default:
                LOGGER.error("Unexpected algorithm id: " + algorithmId);
                return Optional.empty();
            case 1059:
            case 513:
                return Optional.of(new Pair("SHA256withECDSA", null));
            case 1057:
                return Optional.of(new Pair("SHA256withRSA", null));
            case 1061:
            case 769:
                return Optional.of(new Pair("SHA256withDSA", null));
            case 514:
                return Optional.of(new Pair("SHA512withECDSA", null));
            case 257:
                algorithmName = "SHA256withRSA/PSS";
                // MGF1 uses the same hash as the message, with the salt length equal to the digest
                // size (32 here, 64 for id 258) and trailer field 1.
                parameterSpec = new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1);
                return Optional.of(new Pair(algorithmName, parameterSpec));
            case 258:
                algorithmName = "SHA512withRSA/PSS";
                parameterSpec = new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1);
                return Optional.of(new Pair(algorithmName, parameterSpec));
            case 259:
                return Optional.of(new Pair("SHA256withRSA", null));
            case 260:
                return Optional.of(new Pair("SHA512withRSA", null));
        }
    }
}
