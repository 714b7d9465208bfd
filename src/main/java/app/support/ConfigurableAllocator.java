/*
 * Buffer allocator that picks buffer classes based on whether UnsafeAccess is available and native
 * memory is enabled. It keeps running byte totals that buffers adjust through the package-private
 * add methods. The inverted flag decides whether each new direct or composite buffer is returned
 * as is or passed through BaseAllocator's wrap helpers. getResult exposes the same counter object
 * that the add methods update.
 */
package app.support;

public final class ConfigurableAllocator extends BaseAllocator implements ResultProvider {
    /**
     * Shared instance whose direct preference comes from UnsafeAccess; the other settings come
     * from the chained constructors' defaults.
     */
    public static final app.support.ConfigurableAllocator DEFAULT = new app.support.ConfigurableAllocator(UnsafeAccess.isDirectPreferred());

    /**
     * Two running totals: the First methods change bytesIn and the Second methods change bytesOut.
     */
    private final ByteCounterPair intervals;
    private final boolean inverted;
    private final boolean useNative;

    @Override
    public boolean isDirectBufferPooled() {
        return false;
    }

    @Override
    public ReferenceCountedBuffer2 newHeapBuffer(int initialCapacity, int maxCapacity) {
        // The heap buffer class depends only on UnsafeAccess availability; the native and inverted
        // settings play no part, and the buffer is never wrapped.
        return UnsafeAccess.isAvailable() ? new CountingByteBuf(this, initialCapacity, maxCapacity) : new CountingBuffer(this, initialCapacity, maxCapacity);
    }

    void addToSecond(int delta) {
        this.intervals.bytesOut.add(delta);
    }

    void addToFirst(int delta) {
        this.intervals.bytesIn.add(delta);
    }

    /**
     * Subtracts delta, so an add and a negative call for the same size leave the total unchanged.
     */
    void addNegativeToFirst(int delta) {
        this.intervals.bytesIn.add(-delta);
    }

    void addNegativeToSecond(int delta) {
        this.intervals.bytesOut.add(-delta);
    }

    public ConfigurableAllocator(boolean preferDirect) {
        this(preferDirect, false);
    }

    public ConfigurableAllocator(boolean preferDirect, boolean inverted) {
        this(preferDirect, inverted, UnsafeAccess.isNativePreferred());
    }

    public ConfigurableAllocator(boolean preferDirect, boolean inverted, boolean preferNative) {
        super(preferDirect);
        this.intervals = new ByteCounterPair();
        this.inverted = inverted;
        // Native buffers need all three conditions; for example, preferNative true with no native
        // support leaves this false.
        this.useNative = preferNative && UnsafeAccess.isAvailable() && UnsafeAccess.supportsNative();
    }

    @Override
    public ReferenceCountedBuffer2 newDirectBuffer(int initialCapacity, int maxCapacity) {
        ReferenceCountedBuffer2 buffer;
        if (UnsafeAccess.isAvailable()) {
            if (this.useNative) {
                // Three paths: a native tracking buffer, a tracked buffer without native memory,
                // or a memory tracking buffer when UnsafeAccess is unavailable.
                buffer = new MemoryTrackingBuffer2(this, initialCapacity, maxCapacity);
            } else {
                buffer = new TrackedBuffer2(this, initialCapacity, maxCapacity);
            }
        } else {
            buffer = new MemoryTrackingBuffer(this, initialCapacity, maxCapacity);
        }

        // When inverted is false the buffer goes through BaseAllocator.wrap; when true it is
        // returned directly.
        return this.inverted ? buffer : BaseAllocator.wrap(buffer);
    }

    @Override
    public CompositeBuffer2 compositeDirectBuffer(int capacity) {
        // The second argument is true for the direct composite and false for the heap one.
        // The inverted flag controls wrapping in the same way.
        CompositeBuffer2 result = new MutableCompositeBuffer(this, true, capacity);
        return this.inverted ? result : BaseAllocator.wrapComposite(result);
    }

    @Override
    public CompositeBuffer2 compositeHeapBuffer(int capacity) {
        CompositeBuffer2 result = new MutableCompositeBuffer(this, false, capacity);
        return this.inverted ? result : BaseAllocator.wrapComposite(result);
    }

    @Override
    public ByteCountMetric getResult() {
        // Returns the live counter object rather than a copy, so readers see later updates.
        return this.intervals;
    }
}
