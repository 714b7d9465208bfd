package com.peltara.android.apk.file.apksigning;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Model object providing access to a length-prefixed sequence of V2 signer entries.
 */
public final class DigestEntryBlock extends BlockReader {

    public ArrayList<V2Signer> entries;

    public boolean parsed = false;

    /**
     * Initialize a digest entry block object over a window of the supplied buffer.
     *
     * @param buffer contains the raw bytes used to parse signer block content.
     * @param offset buffer offset identifying the start of the signer block
     * @param length length of the signer block
     */
    public DigestEntryBlock(ByteBuffer buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    /**
     * Parse and extract V2 signer data from the digest entry block.
     *
     * @return A list of V2 Signer data from the digest entry block
     * @throws SigningBlockException
     */
    public ArrayList<V2Signer> getEntries() throws SigningBlockException {
        // Parsed once. Later calls return the stored list without reading further.
        if (!parsed) {
            ArrayList<V2Signer> entries = new ArrayList<>();

            // The outer length-prefixed block holds the entries. An empty block yields an empty
            // list.
            ByteBuffer entryBlocks = readBlock();

            while (entryBlocks.hasRemaining()) {
                // Each entry has its own 4-byte length prefix. Fewer than 4 remaining bytes throws
                // BufferUnderflowException.
                int nextEntryLength = entryBlocks.getInt();

                // The declared length is checked against bytes left after the prefix.
                if (nextEntryLength < 0 || nextEntryLength > entryBlocks.remaining()) {
                    throw new SigningBlockException(String.format(
                            "Unable to read %d bytes - only %d bytes available", nextEntryLength,
                            entryBlocks.remaining()));
                }

                int end = entryBlocks.position() + nextEntryLength;

                // V2Signer receives the shared buffer plus an offset. The position is then set
                // explicitly to the entry end, independent of what the constructor read.
                entries.add(
                        new V2Signer(entryBlocks, entryBlocks.position(), nextEntryLength));

                ((Buffer) entryBlocks).position(end);
            }

            this.entries = entries;
            this.parsed = true;
        }

        return entries;
    }
}
