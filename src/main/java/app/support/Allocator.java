package app.support;

/**
 * Hands out buffers: heap, direct or composite, with an initial and a maximum capacity.
 */
public interface Allocator {
    /** The allocator used where none is given: heap buffers without pooling. */
    Allocator DEFAULT_ALLOCATOR = HeapBufferAllocator.DEFAULT;

    Allocator DEFAULT = DEFAULT_ALLOCATOR;

    ReferenceCountedBuffer2 buffer();

    ReferenceCountedBuffer2 buffer(int initialCapacity);

    ReferenceCountedBuffer2 buffer(int initialCapacity, int maxCapacity);

    ReferenceCountedBuffer2 ioBuffer();

    ReferenceCountedBuffer2 ioBuffer(int initialCapacity);

    ReferenceCountedBuffer2 ioBuffer(int initialCapacity, int maxCapacity);

    ReferenceCountedBuffer2 heapBuffer();

    ReferenceCountedBuffer2 heapBuffer(int initialCapacity);

    ReferenceCountedBuffer2 heapBuffer(int initialCapacity, int maxCapacity);

    ReferenceCountedBuffer2 directBuffer();

    ReferenceCountedBuffer2 directBuffer(int initialCapacity);

    ReferenceCountedBuffer2 directBuffer(int initialCapacity, int maxCapacity);

    CompositeBuffer2 compositeBuffer();

    CompositeBuffer2 compositeBuffer(int maxNumComponents);

    CompositeBuffer2 compositeHeapBuffer();

    CompositeBuffer2 compositeHeapBuffer(int maxNumComponents);

    CompositeBuffer2 compositeDirectBuffer();

    CompositeBuffer2 compositeDirectBuffer(int maxNumComponents);

    boolean isDirectBufferPooled();

    default ReferenceCountedBuffer2 allocate(int initialCapacity) {
        return buffer(initialCapacity);
    }

    int calculateNewCapacity(int minNewCapacity, int maxCapacity);
}
