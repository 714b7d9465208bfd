/*
 * Computes a SHA-256 Merkle root over an APK as if its APK Signing Block were removed.
 * computeDigest sizes every tree level from the bytes left after dropping the signing block and
 * lays the levels out in one buffer, top level first. It then streams the bytes before the signing
 * block, the central directory and the EOCD (with its central directory offset rewritten) in
 * 4096-byte chunks whose prefixed hashes fill the bottom level. Each higher level hashes the
 * blocks of the level below, and the root hashes the first block. The file is read-only and closed
 * before the in-memory levels are hashed.
 */
package com.peltara.android.apk.file.apksigning;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.android.apk.file.util.ApkSigningUtils;
import com.peltara.scan.file.zip.RandomAccessFileInputStream;
import com.peltara.androidcommons.util.IOUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Class offers public static method to compute SHA256 root hash of fs-verity merkle tree.
 *
 */
public abstract class VerityDigester {

    /**
     * Size of each hashed chunk and each tree block; also the alignment required of the signing
     * block's start and length.
     */
    private static final int CHUNK_SIZE = 4096;
    /**
     * Length of a SHA-256 digest, so each 4096-byte chunk contributes 32 bytes to the level above
     * and one block holds 128 digests.
     */
    private static final int DIGEST_SIZE_BYTES = 32;

    /**
     * Eight-byte prefix fed into the digest before the bytes of every chunk, at every level and
     * for the root hash.
     */
    public static final byte[] zeroPadding = new byte[8];

    /**
     * Compute SHA256 root hash of fs-verity merkle tree, given an {@code ApkFile}
     * and the {@code apkSignatureSection}.
     *
     * @param file The ApkFile to compute the digest over.
     * @param apkSignatureSection information concerning the offsets of the relevant APK sections
     *
     * @return A SHA256 hash of the root fs-verity merkle tree.
     *
     * @throws VerityException
     * @throws DigestException
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    public static byte[] computeDigest(final ApkFile file,
            final ApkSection apkSignatureSection) throws VerityException, IOException, DigestException, NoSuchAlgorithmException {

        long fileEnd = apkSignatureSection.eocdOffset + apkSignatureSection.eocdSize;
        // Length of the APK Signing Block, which lies between its offset and the central directory
        // and is left out of the digest.
        long dataSize = apkSignatureSection.centralDirOffset - apkSignatureSection.signingBlockOffset;
        long totalDataSize = (fileEnd - dataSize);

        ArrayList<Long> levelOffset = new ArrayList<Long>();
        long levelSize = totalDataSize;
        // Each pass turns a level's size into the next level's digest size and records it rounded
        // up to whole blocks, stopping once a level fits one block. Example: 10,000,000 bytes give
        // 2442 chunks, 78,144 digest bytes, stored as 81,920; then 20 chunks give 640 bytes,
        // stored as 4096, so levelOffset is [81920, 4096]. Up to 524,288 bytes (128 chunks) yields
        // one level.
        do {
            levelSize = ApkSigningUtils.ceilDiv(levelSize, CHUNK_SIZE) * DIGEST_SIZE_BYTES;
            levelOffset.add(ApkSigningUtils.ceilDiv(levelSize, CHUNK_SIZE) * CHUNK_SIZE);
        } while (levelSize > CHUNK_SIZE);

        // Compute reverse of offsets and sizes.
        int[] reverseLevelOffsets = new int[levelOffset.size() + 1];
        reverseLevelOffsets[0] = 0;
        // Builds start offsets top level first: the example gives [0, 4096, 86016], so level k
        // spans reverseLevelOffsets[k] to reverseLevelOffsets[k+1] and the bottom level is last.
        for (int index = 0; index < levelOffset.size(); index++) {
            long size = levelOffset.get(levelOffset.size() - index - 1);
            // Offsets are ints because the whole tree lives in one ByteBuffer, so a level past
            // Integer.MAX_VALUE bytes is rejected.
            if (size > Integer.MAX_VALUE) {
                throw new VerityException("Verity tree exceeded maximum supported size");
            }
            reverseLevelOffsets[index + 1] = reverseLevelOffsets[index] + (int) size;
        }

        // need buffer for level and padding.
        int merkleTreeSize = reverseLevelOffsets[levelOffset.size()];
        // Merkle tree and an extra hash chunk for special handling about the root
        ByteBuffer result = ByteBuffer.allocate(merkleTreeSize + CHUNK_SIZE);
        result.order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer tree = result.duplicate();
        ((Buffer) tree).position(0);
        ((Buffer) tree).limit(merkleTreeSize);
        ((Buffer) tree).position(0);
        // This view covers exactly merkleTreeSize bytes; every level view below is carved from it,
        // so digests written through them land in the shared tree.
        ByteBuffer slice = tree.slice();
        byte[] zeroPadding = VerityDigester.zeroPadding;
        // Both alignment checks run before the file is opened, so a misaligned signing block fails
        // without any I/O.
        if (apkSignatureSection.signingBlockOffset % CHUNK_SIZE != 0) {
            throw new IllegalArgumentException("APK Signing Block does not start at the page boundary: "
                    + apkSignatureSection.signingBlockOffset);
        }
        if ((apkSignatureSection.centralDirOffset - apkSignatureSection.signingBlockOffset) % CHUNK_SIZE != 0) {
            throw new IllegalArgumentException("Size of APK Signing Block is not a multiple of 4096: "
                    + (apkSignatureSection.centralDirOffset - apkSignatureSection.signingBlockOffset));
        }
        byte[] digest = null;
        int maxLength = (int)(fileEnd);
        RandomAccessFile randomFile = null;
        try {
            randomFile = file.openRandomFile("r");
            // Read in order, the three ranges cover every byte up to fileEnd except the signing
            // block, which is skipped after the first range.
            ApkSigningUtils.DigestRange[] ranges = new ApkSigningUtils.DigestRange[] {
                    new ApkSigningUtils.DigestRange(0, apkSignatureSection.signingBlockOffset),
                    new ApkSigningUtils.DigestRange(apkSignatureSection.centralDirOffset,
                            apkSignatureSection.eocdOffset),
                    new ApkSigningUtils.DigestRange(apkSignatureSection.eocdOffset,
                            apkSignatureSection.eocdSize
                                    + apkSignatureSection.eocdOffset)
            };
            // put positions from the reverseLevelOffsets for the FIRST level.
            int level0Offset = reverseLevelOffsets[levelOffset.size() - 1];
            // The bottom level is the tree's last region; it is filled from the file first and
            // higher levels are derived from it afterwards.
            int level0End = reverseLevelOffsets[levelOffset.size()];
            ByteBuffer fillPadding = slice.duplicate();
            ((Buffer) fillPadding).position(0);
            ((Buffer) fillPadding).limit(level0End);
            ((Buffer) fillPadding).position(level0Offset);
            ByteBuffer layer0 = fillPadding.slice();

            RandomAccessFileInputStream input = new RandomAccessFileInputStream(randomFile, 0L, maxLength);
            digest = new byte[DIGEST_SIZE_BYTES];
            ByteBuffer inblock = layer0.slice();
            MessageDigest mMessageDigest = MessageDigest.getInstance("SHA-256");
            // Bytes already fed into the current chunk; it carries across blocks and ranges, so
            // one chunk may span the end of one range and the start of the next.
            int position = 0;
            mMessageDigest.update(zeroPadding);
            int byteRead = 0;
            for (int i = 0; i < ranges.length; i++) {
                ApkSigningUtils.DigestRange range = ranges[i];
                long rangeSize = range.end - range.start;
                while (rangeSize > 0) {
                    // Reads at most 1 MiB at a time to bound the temporary array.
                    int chunkSize = (int) Math.min(rangeSize, 1048576L);
                    byte[] block = new byte[chunkSize];
                    input.read(block, 0, chunkSize);
                    // Only the first block of the EOCD range is patched, at offset 16; with the
                    // signing block gone, the central directory would start at the signing block's
                    // offset.
                    if (i == 2 && byteRead == 0) {
                        // the central directory offset field of the EOCD points at the signing block
                        ApkSigningUtils.writeLittleEndianInt(block, (int) apkSignatureSection.signingBlockOffset,
                                16);
                        byteRead = 1;
                    }
                    ByteBuffer bb = ByteBuffer.wrap(block);
                    int remain = bb.remaining();
                    while (remain > 0) {
                        // Feeds only enough bytes to complete the current chunk;
                        // update(ByteBuffer) advances bb to that limit, so the next pass resumes
                        // there.
                        int limit = Math.min(remain, CHUNK_SIZE - position);
                        ((Buffer) bb).limit(bb.position() + limit);
                        mMessageDigest.update(bb);
                        remain -= limit;
                        position += limit;
                        // A full chunk becomes the next leaf digest, appended through inblock's
                        // advancing position; digest() resets the MessageDigest, so the prefix is
                        // fed again.
                        if (position == CHUNK_SIZE) {
                            mMessageDigest.digest(digest, 0, DIGEST_SIZE_BYTES);
                            inblock.put(digest);
                            mMessageDigest.update(zeroPadding);
                            position = 0;
                        }
                    }
                    rangeSize -= chunkSize;
                }
                if (i == 0) {
                    // Moves the stream past the signing block so the next range starts at the
                    // central directory.
                    input.skip(apkSignatureSection.centralDirOffset - apkSignatureSection.signingBlockOffset);
                }
            }
            // The signing block length is a multiple of 4096, so fileEnd and the hashed length
            // share a remainder; zeros up to the next boundary complete the last chunk, e.g. a
            // remainder of 1000 adds 3096 zero bytes.
            maxLength = maxLength % CHUNK_SIZE;
            if (maxLength != 0) {
                ByteBuffer padding = ByteBuffer.allocate(CHUNK_SIZE - maxLength);
                int fillRemain = padding.remaining();
                while (fillRemain > 0) {
                    int limit = Math.min(fillRemain, CHUNK_SIZE - position);
                    ((Buffer) padding).limit(padding.position() + limit);
                    mMessageDigest.update(padding);
                    fillRemain -= limit;
                    position = position + limit;
                    if (position == CHUNK_SIZE) {
                        mMessageDigest.digest(digest, 0, DIGEST_SIZE_BYTES);
                        inblock.put(digest);
                        mMessageDigest.update(zeroPadding);
                        position = 0;
                    }
                }
            }
            if (position != 0) {
                throw new IllegalStateException("Buffer is not empty: " + position);
            }
            // Fills the rest of the bottom level's last block with zeros so the level is whole
            // 4096-byte blocks.
            position = inblock.position() % CHUNK_SIZE;
            if (position != 0) {
                ByteBuffer padding = ByteBuffer.allocate(CHUNK_SIZE - position);
                inblock.put(padding);
            }
        } finally {
            // Everything after this point works from memory only.
            IOUtils.closeQuietly(randomFile);
        }

        // Builds levels upward, hashing region level+1 chunk by chunk into region level. In the
        // example, the 81,920 bytes at 4096 yield 20 digests, 640 bytes, at the start of the first
        // block; the rest keeps the zeros from allocation.
        for (int level = levelOffset.size() - 2; level >= 0; level--) {
            int buffOffset = reverseLevelOffsets[level + 1];
            int buffEnd = reverseLevelOffsets[level + 2];
            ByteBuffer fillpadding = slice.duplicate();
            ((Buffer) fillpadding).position(0);
            ((Buffer) fillpadding).limit(buffEnd);
            ((Buffer) fillpadding).position(buffOffset);
            int curBufRemaining = fillpadding.slice().remaining();

            int size = reverseLevelOffsets[level];
            int end = reverseLevelOffsets[level + 1];
            ByteBuffer childLevelSlice = slice.duplicate();
            ((Buffer) childLevelSlice).position(0);
            ((Buffer) childLevelSlice).limit(end);
            ((Buffer) childLevelSlice).position(size);
            ByteBuffer input = childLevelSlice.slice();
            digest = new byte[DIGEST_SIZE_BYTES];
            ByteBuffer inblock = input.slice();
            MessageDigest mMessageDigest = MessageDigest.getInstance("SHA-256");
            int position = 0;
            mMessageDigest.update(zeroPadding);
            // Child regions are whole multiples of 4096, so this loop ends with position back at
            // zero.
            int remain = curBufRemaining;
            while (remain > 0) {
                int limit = Math.min(remain, CHUNK_SIZE - position);
                ((Buffer) fillpadding).limit(fillpadding.position() + limit);
                mMessageDigest.update(fillpadding);
                remain -= limit;
                position = position + limit;
                if (position == CHUNK_SIZE) {
                    mMessageDigest.digest(digest, 0, DIGEST_SIZE_BYTES);
                    inblock.put(digest);
                    mMessageDigest.update(zeroPadding);
                    position = 0;
                }
            }
            int level_i = slice.position() % CHUNK_SIZE;
            if (level_i != 0) {
                ByteBuffer pad = ByteBuffer.allocate(CHUNK_SIZE - level_i);
                slice.put(pad);
            }
        }
        // The root hashes the tree's first block, the top level; exactly one 32-byte digest is
        // written, filling rootHash.
        byte[] rootHash = new byte[DIGEST_SIZE_BYTES];
        ByteBuffer output = ByteBuffer.wrap(rootHash);
        ByteBuffer inblock = output.slice();
        digest = new byte[DIGEST_SIZE_BYTES];
        MessageDigest mMessageDigest = MessageDigest.getInstance("SHA-256");
        int position = 0;
        mMessageDigest.update(zeroPadding);
        // The top level never exceeds one block; for a single-level tree it is the bottom level
        // itself.
        ByteBuffer output_i = slice.duplicate();
        ((Buffer) output_i).position(0);
        ((Buffer) output_i).limit(CHUNK_SIZE);
        ((Buffer) output_i).position(0);
        ByteBuffer outputSlice = output_i.slice();
        int remaining = outputSlice.remaining();
        while (remaining > 0) {
            int limit = Math.min(remaining, CHUNK_SIZE - position);
            ((Buffer) outputSlice).limit(outputSlice.position() + limit);
            mMessageDigest.update(outputSlice);
            remaining -= limit;
            position = position + limit;
            if (position == CHUNK_SIZE) {
                mMessageDigest.digest(digest, 0, DIGEST_SIZE_BYTES);
                inblock.put(digest);
                mMessageDigest.update(zeroPadding);
                position = 0;
            }
        }
        if (position != 0) {
            throw new IllegalStateException("Buffer is not empty: " + position);
        }

        return rootHash;
    }
}
