/*
 * Gives each thread its own BufferPool2, created with the argument 16 the first time that thread
 * asks for one.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;

public final class BufferFactory3 extends FastThreadLocal<BufferPool2> {

    @Override
    protected BufferPool2 initialValue() throws Exception {
        return new BufferPool2(16);
    }
}
