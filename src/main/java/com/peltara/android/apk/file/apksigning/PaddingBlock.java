package com.peltara.android.apk.file.apksigning;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the uninterpreted padding section of an APK Signing Block.
 */
public final class PaddingBlock extends BlockReader {

    public static final Logger logger = LoggerFactory.getLogger(PaddingBlock.class);

    /**
     * Initialize a padding block object over a window of the supplied buffer.
     *
     * @param buffer contains the raw bytes used to parse padding block content.
     * @param offset buffer offset identifying the start of the padding block
     * @param length length of the padding block
     */
    public PaddingBlock(ByteBuffer buffer, int offset, int length) {
        super(buffer, offset, length);

        checkPadding();
    }

    /**
     * Check that the padding block has all zero bytes.
     */
    public void checkPadding() {

        // Copies the whole section at once. A zero-length section produces no warning.
        final byte[] data = new byte[length];
        // The shared parent buffer position is restored in finally, even if the get fails.
        final int position = buffer.position();
        ((Buffer) buffer).position((int) base);

        try {
            buffer.get(data, 0, length);
        } finally {
            ((Buffer) buffer).position(position);
        }

        // ORing every byte scans the full section. The result is nonzero if any byte is nonzero.
        int out = 0;
        for (byte b : data) {
            out |= b;
        }

        // Non-zero padding is only logged. Construction does not fail.
        if (out != 0) {
            logger.warn("Padding block contains non-zero bytes.");
        }
    }
}
