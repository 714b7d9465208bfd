package com.peltara.android.apk.file.apksigning;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

/**
 * A model object providing access to a sequence of length-prefixed ID-value blocks.
 */
public final class SigningBlock extends BlockReader {

    public HashMap<Integer, List<byte[]>> blocksById;

    /**
     * Initialize a signing block object over a buffer of ID-value blocks.
     *
     * @param buffer the buffer holding the ID-value blocks
     * @throws SigningBlockException
     */
    public SigningBlock(ByteBuffer buffer) throws SigningBlockException {
        super(buffer);
        // Indexing runs at construction, so a malformed or truncated block makes the constructor
        // throw SigningBlockException.
        indexBlocks();
    }

    /**
     * Extract the proof-of-rotation blocks into distinct {@link SignersBlock} blocks
     *
     * @return An optional list of {@link SignersBlock} defined by the proof-of-rotation block
     *         content. The optional value is present when the proof-of-rotation block exists and is
     *         successfully parsed, otherwise it is empty.
     */
    public Optional<List<SignersBlock>> getRotationBlocks() throws SigningBlockException {
        final List<SignersBlock> blocks = new ArrayList<>();

        // ID of the proof-of-rotation block
        if (!blocksById.containsKey(1000370060)) {
            return Optional.empty();
        }

        // Lists in blocksById are created with one element, so a present key always yields at
        // least one block here.
        List<byte[]> v3blocks = blocksById.get(1000370060);
        for (byte[] block : v3blocks) {

            ByteBuffer result = ByteBuffer.wrap(block);
            // Rotation block content is read as little-endian integers.
            result.order(ByteOrder.LITTLE_ENDIAN);

            blocks.add(new SignersBlock(result));
        }

        return Optional.of(blocks);
    }

    /**
     * Index the block content in the mapping of block ID values to list of blocks
     * @throws SigningBlockException
     */
    public void indexBlocks() throws SigningBlockException {
        blocksById = new HashMap<>();
        // Reads length-prefixed blocks until the section is used up. A trailing fragment too short
        // for its declared length throws from readBlock.
        while (position < length) {
            ByteBuffer buffer = readBlock();
            // The first 4 bytes of each block are its ID; the rest is kept as the value.
            if (buffer.remaining() < 4) {
                throw new SigningBlockException("ID-value block is too short to hold its ID");
            }
            int blockId = buffer.getInt();
            byte[] b = new byte[buffer.limit() - 4];
            buffer.get(b);

            // Repeated IDs are kept, in the order read, rather than overwritten.
            if (blocksById.containsKey(blockId)) {
                blocksById.get(blockId).add(b);
            } else {
                blocksById.put(blockId, new ArrayList<>(Collections.singletonList(b)));
            }
        }
    }
}
