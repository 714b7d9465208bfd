package app.support;

// netty's PooledUnsafeHeapByteBuf recycler creator, written from its caller
final class WindowFactory implements ResultMapper<PooledBuffer2> {
    @Override
    public PooledBuffer2 apply(Sink2<PooledBuffer2> handle) {
        return new PooledBuffer2(handle, 0);
    }
}
