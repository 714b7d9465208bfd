package app.support;

/**
 * Recycler factory of the pooled heap buffers (netty's PooledHeapByteBuf RECYCLER): every apply
 * builds a buffer bound to the handle it goes back to.
 */
public final class ByteArrayBufferFactory implements ResultMapper<ByteArrayBuffer> {
    ByteArrayBufferFactory() {
    }

    @Override
    public ByteArrayBuffer apply(Sink2<ByteArrayBuffer> handle) {
        return new ByteArrayBuffer(handle, 0);
    }
}
