package app.support;

/**
 * The pooled direct buffer that also gives its native address (netty's
 * PooledUnsafeDirectByteBuf), served while Unsafe is there: copies to and from buffers with an
 * address go address to address.
 */
final class CheckedBufferFactory extends PlainBufferFactory {
    private static final ValueHolder2<CheckedBufferFactory> RECYCLER =
            ValueHolder2.fromSource((Sink2<CheckedBufferFactory> handle) -> new CheckedBufferFactory(handle, 0));

    private CheckedBufferFactory(Sink2<CheckedBufferFactory> recyclerHandle, int maxCapacity) {
        super(recyclerHandle, maxCapacity);
    }

    static CheckedBufferFactory create(int maxCapacity) {
        CheckedBufferFactory buf = RECYCLER.get();
        buf.reuse(maxCapacity);
        return buf;
    }

    /** Has a native address (netty's hasMemoryAddress). */
    @Override
    public boolean isWritable() {
        return true;
    }

    /** The address of index 0 (netty's memoryAddress). */
    @Override
    public long peekLong() {
        ensureAccessible();
        return UnsafeAccess.address(memory) + offset;
    }
}
