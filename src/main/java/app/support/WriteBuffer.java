/*
 * Holds a queue of pooled entries, each naming a chunk, its ByteBuffer, an offset and a length.
 * offer wraps these values in an entry from the shared ITEM_POOL and queues it. writeNext takes
 * the head entry, hands it to the subclass's write, recycles it and counts it as used. flush then
 * returns up to capacity minus that count of still-queued entries to their chunk's arena, and
 * drainAll returns every queued entry with forced release.
 */
package app.support;

import app.support.AbstractBufferPool.SizeClass;

import java.nio.ByteBuffer;
import java.util.Queue;

public abstract class WriteBuffer<T> {
  /**
   * Static, so all WriteBuffer instances draw their entries from this one pool.
   */
  private static final ValueHolder2<PooledItem> ITEM_POOL = ValueHolder2.fromSource(new BufferFactory());

  private final Queue<PooledItem<T>> queue;
  private final SizeClass sizeClass;
  private final int capacity;
  private int pendingCount;

  WriteBuffer(int startQueueSize, SizeClass sizeClass) {
    // capacity is both the size passed to newFixedQueue and flush's drain budget.
    this.capacity = IntMath.saturatedPowerOfTwo(startQueueSize);
    this.queue = PlatformSupport.newFixedQueue(this.capacity);
    this.sizeClass = sizeClass;
  }

  private int drainUpTo(int remaining, boolean forceRelease) {
    int i = 0;
    while (i < remaining) {
      // Stops early when the queue empties, so the return value is the number actually drained,
      // never more than remaining.
      PooledItem<T> entry = queue.poll();
      if (entry == null) break;
      writeEntry(entry, forceRelease);
      i++;
    }

    return i;
  }

  private void writeEntry(PooledItem<T> entry, boolean forceRelease) {
    PoolChunk<T> block = entry.block;
    long offset = entry.offset;
    ByteBuffer buffer = entry.buffer;
    int length = entry.length;
    // The fields were read into locals first, so returnBlock gets the entry's values even though
    // reset runs before it; with forceRelease true the entry is left as it is.
    if (!forceRelease) entry.reset();
    block.arena.returnBlock(block, offset, length, sizeClass, buffer, forceRelease);
  }

  private static <T> PooledItem<T> obtain(PoolChunk<T> block, ByteBuffer chunkBuffer, long address, int length) {
    PooledItem<T> entry = ITEM_POOL.get();
    entry.block = block;
    entry.buffer = chunkBuffer;
    entry.offset = address;
    entry.length = length;
    return entry;
  }

  public abstract void write(PoolChunk<T> block, ByteBuffer dataBuffer, long offset, PooledByteBuf2<T> buf, int bufOffset, AllocationPolicy policy);

  public final int drainAll(boolean forceRelease) {
    return drainUpTo(Integer.MAX_VALUE, forceRelease);
  }

  public final boolean writeNext(PooledByteBuf2<T> buf, int bufOffset, AllocationPolicy policy) {
    PooledItem<T> writeEntry = queue.poll();

    if (writeEntry == null) return false;

    write(writeEntry.block, writeEntry.buffer, writeEntry.offset, buf, bufOffset, policy);
    writeEntry.recycle();
    pendingCount++;

    return true;
  }

  public final void flush() {
    // With capacity 8 and three writeNext hits since the last flush, leftover is 5, so at most
    // five entries are returned. If pendingCount reached 8 or more, nothing is drained; the count
    // restarts at zero either way.
    int leftover = capacity - pendingCount;
    pendingCount = 0;
    if (leftover > 0) drainUpTo(leftover, false);
  }

  public final boolean offer(PoolChunk<T> block, ByteBuffer chunkBuffer, long address, int length) {
    PooledItem<T> entry = obtain(block, chunkBuffer, address, length);
    boolean queued = queue.offer(entry);
    // A refused entry goes straight back to the pool, and false tells the caller the chunk region
    // was not queued.
    if (!queued) entry.recycle();
    return queued;
  }
}
