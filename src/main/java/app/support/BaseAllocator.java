package app.support;

/**
 * Base of the allocators (netty's AbstractByteBufAllocator): the default capacities, the choice
 * between heap and direct buffers, capacity validation and growth; subclasses make the buffers.
 * The tree holds no leak-aware wrapper that compiles, so {@link #wrap} and {@link #wrapComposite}
 * return the buffer as it is; the composites are {@link MutableCompositeBuffer}s.
 */
public abstract class BaseAllocator implements Allocator {
    static final int DEFAULT_INITIAL_CAPACITY = 256;
    static final int DEFAULT_MAX_CAPACITY = Integer.MAX_VALUE;
    static final int DEFAULT_MAX_COMPONENTS = 16;
    static final int CALCULATE_THRESHOLD = 1048576 * 4; // 4 MiB page

    private final boolean directByDefault;

    protected BaseAllocator(boolean preferDirect) {
        directByDefault = preferDirect && UnsafeAccess.isAvailable();
    }

    protected static ReferenceCountedBuffer2 wrap(ReferenceCountedBuffer2 buf) {
        return buf;
    }

    protected static CompositeBuffer2 wrapComposite(CompositeBuffer2 buf) {
        return buf;
    }

    private static void validate(int initialCapacity, int maxCapacity) {
        Preconditions2.checkPositiveOrZero(initialCapacity, "initialCapacity");
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException(String.format(
                    "initialCapacity: %d (expected: not greater than maxCapacity(%d)",
                    initialCapacity, maxCapacity));
        }
    }

    protected abstract ReferenceCountedBuffer2 newHeapBuffer(int initialCapacity, int maxCapacity);

    protected abstract ReferenceCountedBuffer2 newDirectBuffer(int initialCapacity, int maxCapacity);

    @Override
    public ReferenceCountedBuffer2 buffer() {
        return directByDefault ? directBuffer() : heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity) {
        return directByDefault ? directBuffer(initialCapacity) : heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity, int maxCapacity) {
        return directByDefault ? directBuffer(initialCapacity, maxCapacity) : heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer() {
        return ioBuffer(DEFAULT_INITIAL_CAPACITY);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity) {
        return ioBuffer(initialCapacity, DEFAULT_MAX_CAPACITY);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity, int maxCapacity) {
        if (UnsafeAccess.isAvailable() || isDirectBufferPooled()) {
            return directBuffer(initialCapacity, maxCapacity);
        }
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
        return newHeapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer() {
        return directBuffer(DEFAULT_INITIAL_CAPACITY, DEFAULT_MAX_CAPACITY);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity) {
        return directBuffer(initialCapacity, DEFAULT_MAX_CAPACITY);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity, int maxCapacity) {
        if (initialCapacity == 0 && maxCapacity == 0) {
            return BufferFactory6.EMPTY_BUFFER;
        }
        validate(initialCapacity, maxCapacity);
        return newDirectBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public CompositeBuffer2 compositeBuffer() {
        return directByDefault ? compositeDirectBuffer() : compositeHeapBuffer();
    }

    @Override
    public CompositeBuffer2 compositeBuffer(int maxNumComponents) {
        return directByDefault ? compositeDirectBuffer(maxNumComponents) : compositeHeapBuffer(maxNumComponents);
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer() {
        return compositeHeapBuffer(DEFAULT_MAX_COMPONENTS);
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer(int maxNumComponents) {
        return wrapComposite(new MutableCompositeBuffer(this, false, maxNumComponents));
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer() {
        return compositeDirectBuffer(DEFAULT_MAX_COMPONENTS);
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer(int maxNumComponents) {
        return wrapComposite(new MutableCompositeBuffer(this, true, maxNumComponents));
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
