package app.support;

import java.nio.ByteBuffer;

/**
 * Frees the native memory of a direct ByteBuffer now instead of when it is collected.
 */
public interface ByteBufferCleaner {

    void clean(ByteBuffer buffer);
}
