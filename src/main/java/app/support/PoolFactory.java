package app.support;

/**
 * Makes the pooled {@link PooledResponseBuffer}s around their recycler handle (the object creator
 * of netty's ThreadLocalUnsafeDirectByteBuf).
 */
public final class PoolFactory implements ResultMapper<PooledResponseBuffer> {
    PoolFactory() {
    }

    @Override
    public PooledResponseBuffer apply(Sink2<PooledResponseBuffer> handle) {
        return new PooledResponseBuffer(handle);
    }
}
