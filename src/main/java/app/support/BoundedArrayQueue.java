/*
 * A bounded ring buffer in which producers claim slots by a CAS on the producer index, and a
 * consumer removes them by advancing the consumer index with a plain set. Producers compare
 * against a cached producer limit and reread the consumer index only when that limit is reached,
 * then move the limit to consumer index plus capacity (mask + 1). A slot is claimed before its
 * element is stored, so the consumer can meet a claimed slot that is still null. poll and peek
 * spin on such a slot, while removeHead, peekUnchecked and drainTo treat it as empty.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;

/**
 * 有界队列
 * 1.数据格式 obj[0],obj[1],obj[2]....
 * <p>
 * 2.生产者插入元素，消费者删除元素
 * <p>
 * 3.生产者插入元素时,会检查在有界范围内生产者的索引，与 消费者的索引产生的缓冲区
 * <p>
 * <p>
 * 4.消费者删除元素，此时会检查 消费指向的对象是null 说明是空的
 */
public class BoundedArrayQueue<E> extends BoundedQueue2<E> {

    /**
     * @param bufferCapacity 数组容量
     */

    public BoundedArrayQueue(int bufferCapacity) {
        super(bufferCapacity);
    }

    @Override
    public int drainAll(ValueProvider3<E> supplier) {
        return Drains.drainAll(this, supplier);
    }

    @Override
    public int drainTo(Consumer2<E> c) {
        // Uses the capacity as the limit, so one call removes at most one buffer's worth even
        // while producers keep adding.
        return drainTo(c, capacity());
    }

    /**
     * Returns 0 when the element was stored, 1 when the queue is full, and -1 when another
     * producer won the CAS, which leaves the retry to the caller. Example with capacity 8 (mask
     * 7), producer index 11 and consumer index 3: 3 + 8 - 11 = 0, so it returns 1. With consumer
     * index 4 the free count is 1, the limit moves to 12 and the CAS is attempted.
     */
    public final int tryOffer(E e) {
        // throw null raises a NullPointerException, so a null element never enters the buffer,
        // where a null slot is what marks an empty position.
        if (e == null) {
            throw null;
        }
        final E[] lb = buffer;
        final long m = mask;
        final long futureOffset = m + 1;

        long availableInQueue;

        long consSeenHead;

        final long pOffset = producerIndex();
        // 如果 生产者下一个节点超出限制buff容量个
        if (pOffset >= producerLimit()) {
            //也就是说队列满了
            if ((availableInQueue = (consSeenHead = consumerIndex()) + futureOffset - pOffset) <= 0) {
                return 1; /* queue is full */
            } else {
                /*
                 * availableInQueue 有空闲区域
                 */
                setProducerLimit(consSeenHead + futureOffset);
            }
        }
        // Only the thread whose CAS succeeds owns slot pOffset. The element is written afterwards
        // with an ordered store, so a consumer may briefly see the index advanced while the slot
        // is still null.
        if (!casProducerIndex(pOffset, pOffset + 1)) {
            /* CAS失败 让CAS失败的线程重试 */
            return -1;
        } else {
            //CAS成功 放入value
            final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(pOffset, m);
            UnsafeRefArrayAccess.soRefElement(lb, offset, e);
            return 0;
        }
    }

    @Override
    public void drainUntilIdle(ValueProvider3<E> supplier, WaitStrategy wait, Readiness whileIdling) {
        Drains.drainUntilIdle(this, supplier, wait, whileIdling);
    }

    @Override
    public void drainEachUntilIdle(Consumer2<E> consumer, WaitStrategy wait, Readiness whileIdling) {
        Drains.drainEachUntilIdle(this, consumer, wait, whileIdling);
    }

    /**
     * @param e        队列中放入的元素
     * @param batchSize 阈值：已占用的位置数达到该值时不再放入
     * @return true 成功， false失败
     */
    public boolean offerIfRoom(E e, int batchSize) {
        if (e == null) {
            throw null;
        }
        final E[] lb = buffer;
        final long m = mask;
        final long futureOffset = m + 1;

        long pOffset;
        long pLimit = producerLimit();
        long cOffset;
        long availableInQueue;
        //CAS 获取 pOffset
        do {
            pOffset = producerIndex();
            availableInQueue = pLimit - pOffset;
            // requiredInQueue is the number of occupied slots as seen through the cached limit,
            // and the consumer index is reread only once that number reaches batchSize. Example:
            // capacity 8, batchSize 6, consumer index 2 and producer index 8 give 8 - 2 = 6
            // occupied, so the method returns false.
            long requiredInQueue = futureOffset - availableInQueue;

            // 队列空闲区域不够了 检查一下队列是不是真不够了
            if (requiredInQueue >= batchSize) {
                /*
                 * 没有足够空间来插入数据了 , 看看 consumer index 是否有更新
                 */
                cOffset = consumerIndex();
                if (pOffset - cOffset >= batchSize) {
                    /* 空间依然不够  */
                    return false;
                }
                // Raises the cached limit from the fresh consumer index so that later offers can
                // skip this reread; the loop then retries the CAS against the new limit.
                pLimit = cOffset + futureOffset;
                setProducerLimit(pLimit);
            }
        } while (!casProducerIndex(pOffset, pOffset + 1));
        // 放入value
        long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(pOffset, m);
        UnsafeRefArrayAccess.soRefElement(lb, offset, e);
        return true;
    }

    @Override
    public int fill(ValueProvider3<E> supplier, int limit) {
        if (supplier == null) {
            throw new IllegalArgumentException(StringTable.decode(19895));
        }
        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(19894) + limit);
        }
        if (limit == 0) {
            return 0;
        }
        final long m = mask;
        final long futureOffset = m + 1;

        long pOffset;
        long availableInQueue;
        long pLimit = producerLimit();
        long cIndex;
        // Claims min(free slots, limit) positions with a single CAS, so a whole run is reserved at
        // once. Example: capacity 8, cached limit 10, producer index 7 and limit 5 leave 3 free
        // slots, so the index moves from 7 to 10 and slots 7, 8 and 9 are written.
        do {
            pOffset = producerIndex();
            availableInQueue = pLimit - pOffset;
            // When the cached limit is used up, the free count is recomputed from the current
            // consumer index; a count of 0 or less means the queue is full and nothing is claimed.
            if (availableInQueue <= 0) {
                cIndex = consumerIndex();
                pLimit = cIndex + futureOffset;
                availableInQueue = pLimit - pOffset;

                if (availableInQueue <= 0) {
                    // 队满
                    return 0;
                }
                setProducerLimit(pLimit);
            }
        } while (!casProducerIndex(pOffset, (pOffset + Math.min((int) availableInQueue, limit))));
        // 成功拿到生产者指针

        int actualLimit = Math.min((int) availableInQueue, limit);

        final E[] lb = this.buffer;
        // The supplier is called once for each claimed slot, after the claim is made; until each
        // store lands, poll and peek on that slot keep spinning.
        for (int i = 0; i < actualLimit; i++) {
            long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(i + pOffset, m);
            UnsafeRefArrayAccess.soRefElement(lb, offset, supplier.getValue());
        }
        return actualLimit;
    }

    @Override
    public int drainTo(Consumer2<E> c, int limit) {
        if (c == null) {
            throw new IllegalArgumentException(StringTable.decode(19893));
        }
        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(19892) + limit);
        }
        if (limit == 0) {
            return 0;
        }
        final E[] lb = this.buffer;
        final long m = mask;
        // The consumer index is read once here, and each removed slot then advances it by one,
        // which relies on no other consumer moving it in the meantime.
        final long cIndex = consumerIndex();

        for (int i = 0; i < limit; i++) {
            final long lookAheadOffset = i + cIndex;
            final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(lookAheadOffset, m);
            final E e = UnsafeRefArrayAccess.lvRefElement(lb, offset);
            // A null slot ends the drain, whether the queue is empty or a producer has claimed the
            // slot but not yet stored into it; i is the number taken so far.
            if (e == null) {
                return i;
            }
            // The slot is cleared and the index advanced before accept runs, so an exception
            // thrown by the consumer still leaves that element removed.
            UnsafeRefArrayAccess.soRefElement(lb, offset, null);
            setConsumerIndex(lookAheadOffset + 1);
            c.accept(e);
        }
        return limit;
    }

    @Override
    public E peekUnchecked() {
        final E[] lb = this.buffer;
        final long m = mask;
        final long cIndex = consumerIndex();
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, m);
        // Returns the head slot as it is, without spinning: null means either empty or not yet
        // stored.
        return UnsafeRefArrayAccess.lvRefElement(lb, offset);
    }


    /**
     * Insert element into the queue. Return true if successful or false if queue is
     * full
     *
     * @param e the element to insert
     * @return true if element inserted, false if queue full
     * @throws NullPointerException if element was null
     */
    @Override
    public boolean addElement(final E e) {
        return offer(e);
    }

    @Override
    public E removeHead() {
        E[] lb = this.buffer;
        long cIndex = consumerIndex();
        long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
        E e;
        e = UnsafeRefArrayAccess.lvRefElement(lb, offset); // load

        // Unlike poll, this returns null without spinning when a producer has claimed the head
        // slot but not yet stored into it. On success the slot is set back to null, which is what
        // marks it empty for the next pass.
        if (e == null) {
            return null;
        }
        // 及时回收
        UnsafeRefArrayAccess.soRefElement(lb, offset, null);
        // 自增 cIndex
        setConsumerIndex(cIndex + 1);
        return e;
    }

    @Override
    public boolean offer(E e) {
        // 线程安全的自增 pIndex
        if (null == e) {
            throw null;
        }
        long mask = this.mask;
        // 获取生产者的空闲区域
        long pLimit = producerLimit();
        long pOffset;
        do {
            pOffset = producerIndex();
            // Once the cached limit is reached, the consumer index is reread and the new limit
            // becomes consumer index plus capacity; if the producer index is still at or past it,
            // every slot is in use.
            if (pOffset >= pLimit) {
                long cIndex = consumerIndex();
                pLimit = cIndex + mask + 1;

                if (pOffset >= pLimit) {
                    return false; // 队列满了
                } else {
                    // update producer limit to the next index that we must recheck the consumer
                    // index
                    setProducerLimit(pLimit);
                }
            }
            // CAS 线程安全
        } while (!casProducerIndex(pOffset, pOffset + 1));
        // The mask wraps the index into the buffer, so with mask 7 producer index 9 lands in slot
        // 1.
        long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(pOffset, mask);
        UnsafeRefArrayAccess.soRefElement(buffer, offset, e);
        return true;
    }

    @Override
    public E peek() {
        final E[] buffer = this.buffer;
        final long cIndex = consumerIndex();
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
        E e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
        if (null != e) {
            return e;
        }
        // An empty slot together with equal consumer and producer indexes means the queue is
        // empty. Otherwise a producer has claimed the slot, so the loop spins until its element
        // appears.
        if (cIndex == producerIndex()) {
            return null;
        }
        do {
            e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
        } while (e == null);
        return e;
    }

    @Override
    public E poll() {
        final E[] buffer = this.buffer;

        // local load of field to avoid repeated loads after volatile reads
        final long cIndex = consumerIndex();
        final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
        E e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
        // Uses the same empty test as peek. When a slot is claimed but not yet filled, this waits
        // for the element instead of reporting empty.
        if (null == e) {
            if (cIndex == producerIndex()) {
                return null;
            }

            do {
                e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
            } while (e == null);
        }
        // 及时回收
        UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
        // 自增 cIndex
        setConsumerIndex(cIndex + 1);
        return e;
    }
}
