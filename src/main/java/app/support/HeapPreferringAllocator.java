package app.support;

import dagger.internal.Preconditions;

/**
 * An allocator that hands out heap buffers where another would hand out direct ones (netty's
 * PreferHeapByteBufAllocator), written from the local channels, which wrap their config's
 * allocator in it: every buffer, io buffer and composite comes from the wrapped allocator's heap
 * methods.
 */
public final class HeapPreferringAllocator implements Allocator {

    private final Allocator allocator;

    public HeapPreferringAllocator(Allocator allocator) {
        this.allocator = Preconditions.checkNotNull(allocator, "allocator");
    }

    @Override
    public ReferenceCountedBuffer2 buffer() {
        return allocator.heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity) {
        return allocator.heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity, int maxCapacity) {
        return allocator.heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer() {
        return allocator.heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity) {
        return allocator.heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity, int maxCapacity) {
        return allocator.heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer() {
        return allocator.heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer(int initialCapacity) {
        return allocator.heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer(int initialCapacity, int maxCapacity) {
        return allocator.heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer() {
        return allocator.heapBuffer();
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity) {
        return allocator.heapBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity, int maxCapacity) {
        return allocator.heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public CompositeBuffer2 compositeBuffer() {
        return allocator.compositeHeapBuffer();
    }

    @Override
    public CompositeBuffer2 compositeBuffer(int maxNumComponents) {
        return allocator.compositeHeapBuffer(maxNumComponents);
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer() {
        return allocator.compositeHeapBuffer();
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer(int maxNumComponents) {
        return allocator.compositeHeapBuffer(maxNumComponents);
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer() {
        return allocator.compositeHeapBuffer();
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer(int maxNumComponents) {
        return allocator.compositeHeapBuffer(maxNumComponents);
    }

    @Override
    public boolean isDirectBufferPooled() {
        return false;
    }

    @Override
    public int calculateNewCapacity(int minNewCapacity, int maxCapacity) {
        return allocator.calculateNewCapacity(minNewCapacity, maxCapacity);
    }
}
