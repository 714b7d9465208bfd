/*
 * Bounded queue in which producers claim a slot by compare-and-set on the producer index and then
 * publish the element with an ordered store. Consumers treat a null slot as not yet filled, and
 * they clear the slot before advancing the consumer index with a plain set. Slot positions come
 * from the index masked by mask, and capacity is mask + 1. The cached producer limit lets
 * producers skip reading the consumer index until the tail reaches it; then the limit is raised to
 * the consumer index plus capacity, or the offer fails as full.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;
import app.support.WaitStrategy;

/**
 * Bounded ring-buffer queue whose producers claim slots by compare-and-set.
 */
public class ConcurrentRingQueue<E> extends BaseQueue<E> {

    public ConcurrentRingQueue(int capacity) {
        super(capacity);
    }

    @Override
    public int fill(final ValueProvider3<E> provider) {
        return Drains.drainAll(this, provider);
    }

    @Override
    public int drain(final Consumer2<E> consumer) {
        // Takes at most capacity() elements in one call, and stops earlier at the first empty
        // slot.
        return drainN(consumer, capacity());
    }

    /**
     * Offer a single element to the queue and return the result.
     * <p>
     * Returns 0 on success, 1 if the queue is full and -1 if the slot was claimed by another producer.
     */
    public final int offerStatus(E e) {
        // Null is the empty-slot marker that consumers test for, so it cannot be stored.
        if (null == e) {
            throw new NullPointerException();
        }
        final long mask = this.mask;
        final long currentTail = producerIndex();
        long bufferLimit = currentTail + 1;

        // While the tail is below the cached limit, the consumer index is not read at all.
        if(currentTail >= producerLimit())
        {
            // Example: consumer index 5 and mask 7 give 13, so tails 5 through 12, eight slots,
            // may still be claimed.
            final long consumerLimit = consumerIndex() + 1 + mask;

            if (currentTail >= consumerLimit)
            {
                // The tail has caught up with a full ring.
                return 1;
            }
            else
            {
                setProducerLimit(consumerLimit);
            }
        }

        // A lost race is reported as -1 without a retry, unlike offer, which loops.
        if(!casProducerIndex(currentTail, bufferLimit)) {
            return -1;
        }

        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(currentTail, mask);
        // The ordered store publishes the element; until it lands, consumers see null in a slot
        // that is already claimed.
        UnsafeRefArrayAccess.soRefElement(buffer, offset, e);
        return 0;
    }

    @Override
    public void fillWait(final ValueProvider3<E> provider, final WaitStrategy wait, final Readiness ready) {
        Drains.drainUntilIdle(this, provider, wait, ready);
    }

    @Override
    public void drainWait(final Consumer2<E> consumer, final WaitStrategy wait, final Readiness ready) {
        Drains.drainEachUntilIdle(this, consumer, wait, ready);
    }

    /**
     * Offer the element unless the queue already holds at least {@code n} elements.
     */
    public boolean offerN(final E e, final int n) {
        if (null == e) {
            throw new NullPointerException();
        }
        final long mask = this.mask;
        final long capacity = mask + 1;

        long currentTail;
        long producerLimit = producerLimit();
        do {
            currentTail = producerIndex();
            // producerLimit - currentTail is the number of slots known to be free, so capacity
            // minus it is an upper bound on the element count, and only when that bound reaches n
            // is the real count read. Example: capacity 8, limit 10 and tail 6 give a bound of 4;
            // with n 3 and head 3 the count is 3, so the offer is refused.
            if(capacity - (producerLimit - currentTail) >= n) {
                final long currentHead = consumerIndex();
                if(currentTail - currentHead >= n) {
                    return false;
                }
                // Refreshes the cached limit so that later calls can skip reading the consumer
                // index.
                producerLimit = currentHead + capacity;
                setProducerLimit(producerLimit);
            }
        }
        while(!casProducerIndex(currentTail, currentTail + 1));
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(currentTail, mask);
        UnsafeRefArrayAccess.soRefElement(buffer, offset, e);

        return true;
    }

    /**
     * A non-blocking bulk fill method which will try to fill up to {@code n} elements from the source into the backing buffer.
     * <p>
     * The slots are claimed in one step and then filled from the provider.
     */
    @Override
    public int fillN(final ValueProvider3<E> provider, final int n) {
        if(null == provider) {
            throw new IllegalArgumentException(StringTable.decode(53336));
        }
        if(n < 0) {
            throw new IllegalArgumentException(StringTable.decode(53335) + n);
        }
        if(n == 0) {
            return 0;
        }
        final long mask = this.mask;

        final long capacity = mask + 1;
        long producerLimit = producerLimit();
        long currentTail;
        long availableInQueue;
        int batchSize;
        do
        {
            currentTail = producerIndex();
            // Free slots according to the cached limit, which may be stale and too low.
            availableInQueue = producerLimit - currentTail;
            if(availableInQueue <= 0) {
                // Example: capacity 8, head 2 and tail 6 give limit 10 and four free slots; with n
                // 10 the batch is 4, claiming indexes 6 to 9.
                producerLimit = consumerIndex() + capacity;
                availableInQueue = producerLimit - currentTail;
                if(availableInQueue <= 0) {
                    return 0; //Batch could not be added
                }
                else
                {
                    // raise the limit to the consumer position plus capacity
                    setProducerLimit(producerLimit);
                }
            }
            batchSize = Math.min((int) availableInQueue, n);
        }
        while(!casProducerIndex(currentTail, currentTail + batchSize));
        final E[] lb = buffer;
        // The provider is called once per claimed slot, only after the claim, and slots are
        // published one by one, so a consumer may see part of the batch before the rest arrives.
        for (int i = 0; i < batchSize; i++) {
            final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(currentTail + i, mask);
            UnsafeRefArrayAccess.soRefElement(lb, offset, provider.getValue());
        }
        return batchSize;
    }

    @Override
    public int drainN(final Consumer2<E> consumer, final int n) {
        if (null == consumer) {
            throw new IllegalArgumentException(StringTable.decode(53334));
        }
        if (n < 0) {
            throw new IllegalArgumentException(StringTable.decode(53333) + n);
        }
        if (n == 0) {
            return 0;
        }
        final E[] buffer = this.buffer;
        final long mask = this.mask;
        final long consumerIndex = this.localConsumerIndex();

        // Stops at the first empty slot and returns how many elements were taken; unlike poll, it
        // does not wait on a slot that is claimed but not yet filled.
        for (int i = 0; i < n; i++) {
            final long nextOffset = consumerIndex + i;
            final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(nextOffset, mask);
            final Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
            if(e == null) {
                return i;
            }
            // The slot is cleared and the index advanced before the consumer runs, so the element
            // counts as removed even if accept throws.
            UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
            setConsumerIndex(nextOffset + 1);
            consumer.accept( (E) e);
        }

        return n;
    }

    /**
     * Reads the head slot without waiting and without checking the producer index, so it returns
     * null both when the queue is empty and when the head slot is claimed but not yet filled.
     */
    @Override
    public E currentElement() {
        final E[] buffer = this.buffer;
        final long mask = this.mask;
        final long currentConsumerIndex = localConsumerIndex();
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(currentConsumerIndex, mask);

        return UnsafeRefArrayAccess.lvRefElement(buffer, offset);
    }

    @Override
    public boolean addElement(E e) {
        return offer(e);
    }

    /**
     * Works like poll, but returns null at once on an unfilled head slot instead of waiting for
     * the producer to store it.
     */
    @Override
    public E removeFirst() {
        final E[] buffer = this.buffer;
        final long currentConsumerIndex = localConsumerIndex();
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(currentConsumerIndex, mask);
        final Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
        if(null == e) {
            return null;
        }
        UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
        setConsumerIndex(currentConsumerIndex + 1);
        return (E) e;
    }

    /**
     * Unlike offerStatus, a lost compare-and-set is retried with a fresh tail, so false means only
     * that the queue is full.
     */
    @Override
    public boolean offer(E e) {
        if (null == e) {
            throw new NullPointerException();
        }
        final long mask = this.mask;
        long producerLimit = producerLimit();
        long currentTail;
        do
        {
            currentTail = producerIndex();
            if (currentTail >= producerLimit)
            {
                producerLimit = consumerIndex() + mask + 1;
                if (currentTail >= producerLimit)
                {
                    return false;
                }

                setProducerLimit(producerLimit);
            }
        }
        while(!casProducerIndex(currentTail, currentTail + 1));

        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(currentTail, mask);
        UnsafeRefArrayAccess.soRefElement(buffer, offset, e);
        return true;
    }

    @Override
    public E peek() {
        final E[] lb = buffer;
        final long cIndex = localConsumerIndex();
        final long mask = this.mask;
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
        Object e = UnsafeRefArrayAccess.lvRefElement(lb, offset);
        if (null == e)
        {
            // A null head with the producer index equal to it means the queue is truly empty;
            // otherwise a producer has claimed the slot, and the loop spins until its store
            // becomes visible.
            if(cIndex == producerIndex())
            {
                return null;
            }
            do
            {
                e = UnsafeRefArrayAccess.lvRefElement(lb, offset);
            }
            while (e == null);
        }

        return (E)e;
    }

    @Override
    public E poll() {
        final long currentHead = localConsumerIndex();
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(currentHead, mask);
        final E[] lb = buffer;
        Object e = UnsafeRefArrayAccess.lvRefElement(lb, offset);

        if (null == e)
        {
            // Same emptiness test as peek: null is returned only when the head equals the producer
            // index.
            if (currentHead == producerIndex())
            {
                return null;
            }

            do
            {
                e = UnsafeRefArrayAccess.lvRefElement(lb, offset);
            }
            while (e == null);
        }

        // Clearing the slot before advancing the index frees it for the producer that wraps around
        // to it.
        UnsafeRefArrayAccess.soRefElement(lb, offset, null);
        setConsumerIndex(currentHead + 1);
        return (E)e;
    }
}
