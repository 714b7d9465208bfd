package app.support;

/**
 * Allocator without pooling whose buffers are all HeapByteBuf: direct and I/O requests get heap
 * buffers too; the composites are BaseAllocator's.
 */
public final class HeapBufferAllocator extends BaseAllocator {

    public static final HeapBufferAllocator DEFAULT = new HeapBufferAllocator();

    private HeapBufferAllocator() {
        super(false);
    }

    @Override
    protected ReferenceCountedBuffer2 newHeapBuffer(int initialCapacity, int maxCapacity) {
        return new HeapByteBuf(this, initialCapacity, maxCapacity);
    }

    @Override
    protected ReferenceCountedBuffer2 newDirectBuffer(int initialCapacity, int maxCapacity) {
        return newHeapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public boolean isDirectBufferPooled() {
        return false;
    }
}
