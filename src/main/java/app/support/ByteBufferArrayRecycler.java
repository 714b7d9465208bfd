/*
 * Gives each thread its own 1024-slot ByteBuffer array, created with every slot null on that
 * thread's first access.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.nio.ByteBuffer;

public final class ByteBufferArrayRecycler extends FastThreadLocal<ByteBuffer[]> {
    @Override
    protected ByteBuffer[] initialValue() throws Exception {
        return new ByteBuffer[1024];
    }
}
