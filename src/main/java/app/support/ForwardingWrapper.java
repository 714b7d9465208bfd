/*
 * Allocator that forwards every call to a replaceable delegate, so the real allocator can be
 * swapped through setDelegate after this wrapper is handed out. Direct and composite-direct
 * requests keep their direct variants. Heap and io requests, and compositeHeapBuffer, are routed
 * to the delegate's general buffer and compositeBuffer methods with the same capacity arguments.
 * Capacity calculation and the pooling query are passed through unchanged.
 */
package app.support;

public final class ForwardingWrapper implements Allocator {

    /**
     * Has no initial value. Any allocation before setDelegate is called throws
     * NullPointerException, and setDelegate can be called at any time to redirect later calls.
     */
    private Allocator delegate;

    @Override
    public ReferenceCountedBuffer2 buffer() {
        return delegate.buffer();
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer() {
        return delegate.directBuffer();
    }

    @Override
    public CompositeBuffer2 compositeBuffer() {
        return delegate.compositeBuffer();
    }

    /**
     * Forwards to delegate.buffer(), so which kind of buffer comes back is up to the delegate's
     * default.
     */
    @Override
    public ReferenceCountedBuffer2 heapBuffer() {
        return delegate.buffer();
    }

    public void setDelegate(Allocator delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer(int initialCapacity) {
        return delegate.buffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 heapBuffer(int initialCapacity, int maxCapacity) {
        return delegate.buffer(initialCapacity, maxCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity, int maxCapacity) {
        return delegate.buffer(initialCapacity, maxCapacity);
    }

    /**
     * For example, ioBuffer(256) becomes delegate.buffer(256).
     */
    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity) {
        return delegate.buffer(initialCapacity);
    }

    @Override
    public int calculateNewCapacity(int minNewCapacity, int maxCapacity) {
        return delegate.calculateNewCapacity(minNewCapacity, maxCapacity);
    }

    @Override
    public CompositeBuffer2 compositeBuffer(int maxNumComponents) {
        return delegate.compositeBuffer(maxNumComponents);
    }

    @Override
    public ReferenceCountedBuffer2 buffer(int initialCapacity) {
        return delegate.buffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity, int maxCapacity) {
        return delegate.directBuffer(initialCapacity, maxCapacity);
    }

    /**
     * For example, compositeHeapBuffer(16) becomes delegate.compositeBuffer(16).
     */
    @Override
    public CompositeBuffer2 compositeHeapBuffer(int maxNumComponents) {
        return delegate.compositeBuffer(maxNumComponents);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer(int initialCapacity, int maxCapacity) {
        return delegate.buffer(initialCapacity, maxCapacity);
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer(int maxNumComponents) {
        return delegate.compositeDirectBuffer(maxNumComponents);
    }

    @Override
    public ReferenceCountedBuffer2 directBuffer(int initialCapacity) {
        return delegate.directBuffer(initialCapacity);
    }

    @Override
    public ReferenceCountedBuffer2 ioBuffer() {
        return delegate.buffer();
    }

    @Override
    public boolean isDirectBufferPooled() {
        return delegate.isDirectBufferPooled();
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer() {
        return delegate.compositeBuffer();
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer() {
        return delegate.compositeDirectBuffer();
    }
}
