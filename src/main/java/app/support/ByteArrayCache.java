/*
 * Gives each thread its own byte array, allocated with size 1024 the first time that thread asks
 * for it.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;

public final class ByteArrayCache extends FastThreadLocal<byte[]> {
    @Override
    protected byte[] initialValue() throws Exception {
        return UnsafeAccess.allocateBytes(1024);
    }
}
