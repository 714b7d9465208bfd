package app.support;

/**
 * Allocator without pooling whose buffers are all HeapByteBuf: the tree holds no direct or
 * composite buffer class that compiles yet, so direct and I/O requests get heap buffers too and
 * the composite requests throw UnsupportedOperationException.
 */
public final class HeapBufferAllocator implements Allocator {

    public static final HeapBufferAllocator DEFAULT = new HeapBufferAllocator();

    static final int DEFAULT_INITIAL_CAPACITY = 256;

    static final int DEFAULT_MAX_CAPACITY = Integer.MAX_VALUE;

    /** Capacities up to this grow by doubling, larger ones by this step. */
    static final int CALCULATE_THRESHOLD = 1048576 * 4;

    private HeapBufferAllocator() {
    }

    @Override
    public ReferenceCountedBuffer2 buffer() {
        return heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity) {
        return heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity, int maxCapacity) {
        return heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer() {
        return heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity) {
        return heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity, int maxCapacity) {
        return heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer() {
        return heapBuffer(DEFAULT_INITIAL_CAPACITY, DEFAULT_MAX_CAPACITY);
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer(int initialCapacity) {
        return heapBuffer(initialCapacity, DEFAULT_MAX_CAPACITY);
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer(int initialCapacity, int maxCapacity) {
        if (initialCapacity == 0 && maxCapacity == 0) {
            return BufferFactory6.EMPTY_BUFFER;
        }
        validate(initialCapacity, maxCapacity);
        return new HeapByteBuf(this, initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer() {
        return heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity) {
        return heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity, int maxCapacity) {
        return heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public CompositeBuffer2 compositeBuffer() {
        throw new UnsupportedOperationException("no composite buffer");
    }

    @Override
    public CompositeBuffer2 compositeBuffer(int maxNumComponents) {
        throw new UnsupportedOperationException("no composite buffer");
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer() {
        throw new UnsupportedOperationException("no composite buffer");
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer(int maxNumComponents) {
        throw new UnsupportedOperationException("no composite buffer");
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer() {
        throw new UnsupportedOperationException("no composite buffer");
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer(int maxNumComponents) {
        throw new UnsupportedOperationException("no composite buffer");
    }

    @Override
    public boolean isDirectBufferPooled() {
        return false;
    }

    private static void validate(int initialCapacity, int maxCapacity) {
        Preconditions2.checkPositiveOrZero(initialCapacity, "initialCapacity");
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException(String.format(
                    "initialCapacity: %d (expected: not greater than maxCapacity(%d)",
                    initialCapacity, maxCapacity));
        }
    }

    /**
     * Doubles from 64 up to 4 MiB, then grows in 4 MiB steps, never past maxCapacity.
     */
    @Override
    public int calculateNewCapacity(int minNewCapacity, int maxCapacity) {
        Preconditions2.checkPositiveOrZero(minNewCapacity, "minNewCapacity");
        if (minNewCapacity > maxCapacity) {
            throw new IllegalArgumentException(String.format(
                    "minNewCapacity: %d (expected: not greater than maxCapacity(%d)",
                    minNewCapacity, maxCapacity));
        }
        final int threshold = CALCULATE_THRESHOLD;
        if (minNewCapacity == threshold) {
            return threshold;
        }
        if (minNewCapacity > threshold) {
            int newCapacity = minNewCapacity / threshold * threshold;
            if (newCapacity > maxCapacity - threshold) {
                newCapacity = maxCapacity;
            } else {
                newCapacity += threshold;
            }
            return newCapacity;
        }
        int newCapacity = 64;
        while (newCapacity < minNewCapacity) {
            newCapacity <<= 1;
        }
        return Math.min(newCapacity, maxCapacity);
    }
}
