/*
 * Buffer factory that builds a MemoryBuffer when UnsafeAccess reports availability and a
 * HeapByteBuf otherwise, passing the same allocator and capacities to either.
 */
package app.support;

public final class TileFactory implements GridFactory {

    private final Allocator source;

    TileFactory(final Allocator source) {
        this.source = source;
    }

    @Override
    public AbstractBuffer2 create(final int capacity, final int maxCapacity) {
        return UnsafeAccess.isAvailable()
                ? new MemoryBuffer(this.source, capacity, maxCapacity)
                       : new HeapByteBuf(this.source, capacity, maxCapacity);
    }
}
