/*
 * Abstract base for an array-backed queue whose capacity is rounded up to a power of two and kept
 * as a mask. Subclasses supply the positions: front() backs length() and back() backs limit().
 * iterator() takes a snapshot of both positions and hands them to a RingIterator over the same
 * array. clear() empties the queue by polling until poll() returns null.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;
import java.util.Iterator;

public abstract class RingBuffer<E> extends PriorityQueueBase<E> implements ChannelQueue<E>, ExtendedQueue, CountedSource2, Marker6 {
    protected final long mask;
    protected final E[] buffer;

    /**
     * Example: a requested capacity of 5 is rounded up to 8, so mask is 7 and capacity() reports
     * 8.
     */
    public RingBuffer(int capacity) {
        capacity = PowerOfTwoMath.roundUpToPowerOfTwo(capacity);
        this.mask = capacity - 1;
        this.buffer = UnsafeRefArrayAccess.allocateRefArray(capacity);
    }

    @Override
    public int capacity() {
        return (int) (this.mask + 1);
    }

   public void clear() {
      while(this.poll() != null) {
      }

   }

   @Override
   public long length() {
      return this.front();
   }

   public boolean isEmpty() {
      return BoundedMath.hasReached(this);
   }

   public Iterator<E> iterator() {
      long consumer = this.front();
      long producer = this.back();
      return new RingIterator<>(consumer, producer, this.mask, this.buffer);
   }

   @Override
   public long limit() {
      return this.back();
   }

   public int size() {
      return BoundedMath.boundedCount(this, 1);
   }

   public String toString() {
      return this.getClass().getName();
   }
}
