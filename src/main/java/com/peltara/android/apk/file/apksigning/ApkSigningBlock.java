/*
 * Parses the raw APK Signing Block into typed entries. The constructor stores the verity
 * parameters and calls parseBlocks. parseBlocks walks the length-prefixed id/value pairs that lie
 * between the size fields and the magic, and stores a BlockReader subclass for each id in blocks.
 * ApkSignatureVerifier.fromApk later picks the v2, v3 and v31 entries from that map and passes
 * verityParams on to their verifiers.
 */
package com.peltara.android.apk.file.apksigning;

import com.google.common.collect.LinkedListMultimap;
import com.peltara.io.BufferSection;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ApkSigningBlock extends BufferSection {
    /**
     * Keyed by block id. A repeated id keeps every entry in file order, and callers use the first.
     */
    public LinkedListMultimap<Integer, BlockReader> blocks;
    public final ApkSection verityParams;

    /**
     * Byte length of the magic string, 16 for this ASCII text.
     */
    public static final int magicLength = "APK Sig Block 42".getBytes().length;

    public static final Logger logger = LoggerFactory.getLogger(ApkSigningBlock.class);

    /**
     * Creates a new APK Signing Block section over the whole supplied buffer and parses its entries.
     *
     * @param buffer the buffer to store the signing block
     * @param verityParams parameters sent to the verity digester
     * @throws SigningBlockException if an entry's length is out of range
     */
    public ApkSigningBlock(ByteBuffer buffer, ApkSection verityParams)
            throws SigningBlockException {
        super(buffer, 0, buffer.capacity());
        this.verityParams = verityParams;
        parseBlocks();
    }

    /**
     * Rebuilds blocks from scratch on each call. For a 100-byte block the slice starts at offset 8
     * and is 100 - 16 - 16 = 68 bytes long, so it ends at 76 and leaves the 8-byte trailing size
     * and the 16-byte magic outside.
     */
    public final void parseBlocks() throws SigningBlockException {
        blocks = LinkedListMultimap.create();

        // Skip the leading size field, the trailing size field and the magic
        ByteBuffer blocksBuffer = slice(8L,
                buffer.capacity() - 16 - magicLength);

        // Stop once no more than four bytes remain
        while (blocksBuffer.remaining() > 4) {
            // The 8-byte length field must fit in what remains.
            if (blocksBuffer.remaining() < 8) {
                // Between 5 and 7 leftover bytes are rejected, while 4 or fewer end the loop
                // quietly.
                throw new SigningBlockException(String.format(
                        "APKSigningBlock has %d trailing bytes, too few for an entry length",
                        blocksBuffer.remaining()));
            }
            // Get the length of the entry
            long longLen = blocksBuffer.getLong();
            // The length counts the 4-byte id plus the value, so anything below 4 cannot hold an
            // id; the upper bound keeps the int cast below exact.
            if (!(longLen >= 4 && longLen <= Integer.MAX_VALUE)) {
                throw new SigningBlockException(String.format(
                        "APKSigningBlock entry's length (%d) is out of expected range",
                        longLen));
            }
            int fullLen = (int) longLen;

            if (fullLen > blocksBuffer.remaining()) {
                throw new SigningBlockException(String.format(
                        "APKSigningBlock entry's length (%d) is larger than there are bytes " +
                                "available (%d)",
                        fullLen, blocksBuffer.remaining()));
            }

            // Taken before the id is read, so position + fullLen is the start of the next entry.
            // The entry readers may move blocksBuffer's position, which is reset from this value
            // at the end of the iteration.
            int initNextBlockPosition = blocksBuffer.position() + fullLen;
            // Get the tag
            int blockId = blocksBuffer.getInt();
            BlockReader block;
            if (blockId == SigningBlockIds.APK_SIGNATURE_SCHEME_V2_BLOCK_ID) {
                // Each reader gets the shared buffer, the offset just past the id, and fullLen - 4
                // value bytes.
                block = new DigestEntryBlock(
                        blocksBuffer,
                        blocksBuffer.position(),
                        fullLen - 4);
                blocks.put(blockId, block);
            } else if (blockId == SigningBlockIds.APK_SIGNATURE_SCHEME_V3_BLOCK_ID) {
                block = new SignerBlockList(
                        blocksBuffer,
                        blocksBuffer.position(),
                        fullLen - 4);
                blocks.put(blockId, block);
            } else if (blockId == SigningBlockIds.APK_SIGNATURE_SCHEME_V31_BLOCK_ID) {
                block = new SignerBlockList(
                        blocksBuffer,
                        blocksBuffer.position(),
                        fullLen - 4);
                blocks.put(blockId, block);
            } else if (blockId == SigningBlockIds.APK_FROSTING_BLOCK_ID) {
                block = new SigningKeyBlock(
                        blocksBuffer,
                        blocksBuffer.position(),
                        fullLen - 4);
                blocks.put(blockId, block);
            } else if (blockId == SigningBlockIds.APK_VERITY_PADDING_BLOCK_ID) {
                block = new PaddingBlock(
                        blocksBuffer,
                        blocksBuffer.position(),
                        fullLen - 4);
                blocks.put(blockId, block);
            } else {
                // Ids without a dedicated reader are still kept as plain BlockReader entries, so
                // unknown blocks stay in the map.
                block = new BlockReader(
                        blocksBuffer,
                        blocksBuffer.position(),
                        fullLen - 4);
                blocks.put(blockId, block);
                // Add log on undocumented block ids
                String blockName = String.format("0x%08X", blockId);
                for (int id : BlockIdTable.getIds(10)) {
                    if (SigningBlockIds.getBlockId(id) == blockId) {
                        blockName = SigningBlockIds.getBlockName(id);
                        break;
                    }
                }
                logger.info(String.format("Found undocumented block: %s", blockName));
            }
            blocksBuffer.position(initNextBlockPosition);
        }
    }
}
