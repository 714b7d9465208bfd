package com.peltara.android.apk.file.apksigning;

import com.peltara.io.BufferSection;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A helper base class for reading structured data inside an APK Signing Block. This class keeps
 * track of an internal position for consuming data from blocks described by user supplied buffer
 * section offsets and lengths. Methods reading length-prefixed data check the declared length
 * against the bytes remaining in the section before consuming it.
 */
public class BlockReader extends BufferSection{
    /**
     * Offset relative to the section start (base), not to the parent buffer. Every read advances
     * it.
     */
    public int position;
    private static final int LENGTH_FIELD_SIZE = 4;

    /**
     * Initialize a buffer section over the entire buffer.
     *
     * @param buffer The parent buffer from which this buffer section derives.
     */
    public BlockReader(ByteBuffer buffer) {
        // The section spans the parent buffer from 0 to its current limit.
        super(buffer, 0, buffer.limit());
    }

    /**
     * Initialize a buffer section over a window of the parent buffer.
     *
     * @param buffer The parent buffer from which this buffer section derives.
     * @param offset The starting offset into the parent buffer of the first byte of this buffer
     *        section.
     * @param length The length in bytes of this buffer section.
     */
    public BlockReader(ByteBuffer buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    /**
     * Read an integer from the buffer and advance the current position by 4 bytes.
     *
     * @return Four bytes from the buffer at offset {@link #position}
     */
    public final int readInt() {
        // Absolute get at base + position, so the parent buffer's own position is left unchanged.
        int next = buffer.getInt((int) (position + base));
        position += LENGTH_FIELD_SIZE;
        return next;
    }

    /**
     * Reads a length prefixed byte array into user space.
     *
     * @return A length prefixed chunk of binary data within the block
     * @throws SigningBlockException if the requested number of bytes are not available in the
     *         buffer.
     */
    public final byte[] readByteArray() throws SigningBlockException {

        // The 4-byte length prefix must fit in what remains of the section.
        if (position < 0 || !(LENGTH_FIELD_SIZE <= length - position)) {
            throw new SigningBlockException(String.format(
                    "Unable to read %d bytes (block length) - only %d bytes available", LENGTH_FIELD_SIZE,
                    length - position));
        }

        int nextLength = buffer.getInt((int) (position + base));
        int remainingBlockLength = length - position - LENGTH_FIELD_SIZE;

        // Comparing against the remaining length, instead of adding position + 4 + nextLength,
        // avoids int overflow on large declared lengths. Negative lengths are rejected too.
        if (nextLength < 0 || nextLength > remainingBlockLength) {
            throw new SigningBlockException(String.format(
                    "Unable to read %d bytes - only %d bytes available", nextLength,
                    remainingBlockLength));
        }

        final int dataSectionOffset = position + LENGTH_FIELD_SIZE;

        final byte[] data = new byte[nextLength];
        // A relative bulk get moves the shared parent buffer, so its position is saved and
        // restored in finally, even when get throws.
        final int position = buffer.position();
        ((Buffer) buffer).position((int) (dataSectionOffset + base));
        try {
            buffer.get(data, 0, nextLength);
        } finally {
            ((Buffer) buffer).position(position);
        }
        // Skips prefix and payload. Example: position 0 with a prefix of 8 returns bytes 4..11 and
        // leaves position at 12.
        this.position += LENGTH_FIELD_SIZE + nextLength;
        return data;
    }

    /**
     * Same checks as readByteArray, but returns the region from slice instead of copying it into
     * an array.
     */
    public final ByteBuffer readBlock() throws SigningBlockException {

        if (position < 0 || !(LENGTH_FIELD_SIZE <= length - position)) {
            throw new SigningBlockException(String.format(
                    "Unable to read %d bytes (block length) - only %d bytes available", LENGTH_FIELD_SIZE,
                    length - position));
        }

        int nextLength = buffer.getInt((int) (position + base));
        int remainingLength = length - position - LENGTH_FIELD_SIZE;

        if (nextLength < 0 || nextLength > remainingLength) {
            throw new SigningBlockException(String.format(
                    "Unable to read %d bytes - only %d bytes available", nextLength, remainingLength));
        }

        final int dataSectionOffset = position + LENGTH_FIELD_SIZE;
        final ByteBuffer result = slice(dataSectionOffset, nextLength);

        position += LENGTH_FIELD_SIZE + nextLength;

        return result;
    }
}
