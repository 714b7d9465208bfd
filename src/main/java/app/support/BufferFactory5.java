package app.support;

public final class BufferFactory5 implements GridFactory {

    private final Allocator allocator;

    BufferFactory5(Allocator allocator) {
        this.allocator = allocator;
    }

    @Override
    public AbstractBuffer2 create(int width, int height) {

        // The MemoryAccess buffer is used when UnsafeAccess is available; otherwise an
        // UnpooledDirectBuffer of the same size.
        return UnsafeAccess.isAvailable() ? MemoryAccess.create(allocator, width, height)
                : new UnpooledDirectBuffer(allocator, width, height);
    }
}
