/*
 * Static helpers that move elements between a ChannelQueue and a supplier or consumer. The fill
 * variants call queue.fill in batches of up to ThreadConfig.IO_POOL_SIZE. The poll variants hand
 * each element to a consumer. The two until-idle variants loop while readiness is true, feeding an
 * idle counter through the wait strategy and resetting it to 0 after any progress.
 */
package app.support;

public final class Drains {
    public static <E> int drain(ChannelQueue<E> chunkedSeqQueue, ValueProvider3<E> supplier) {
        // Uses a total bound of 4096 elements.
        return drainBounded(chunkedSeqQueue, supplier, ThreadConfig.IO_POOL_SIZE, 4096);
    }

    /**
     * Keeps filling until a batch adds nothing or the running total exceeds maxCapacity. The check
     * comes after adding, so the total can overshoot by up to one batch: with batches of 64 and a
     * bound of 100, the totals go 64 then 128, and 128 is returned. The sum is kept as a long and
     * cast to int on return.
     */
    public static <E> int drainBounded(ChannelQueue<E> chunkedSeqQueue, ValueProvider3<E> supplier, int maxItems, int maxCapacity) {
        long drained = 0L;
        do {
            int drainedBatch = chunkedSeqQueue.fill(supplier, maxItems);
            if (drainedBatch == 0) {
                return (int) drained;
            }
            drained += drainedBatch;
        } while (drained <= maxCapacity);
        return (int) drained;
    }

    public static <E> int drainTo(ChannelQueue<E> chunkedSeqQueue, Consumer2<E> consumer) {
        int drained;
        if (consumer == null) {
            throw new IllegalArgumentException(StringTable.decode(62394));
        }
        // The count rises once per element accepted; the first null poll ends the loop.
        for (drained = 0; ; drained++) {
            E e = chunkedSeqQueue.poll();
            if (e == null) {
                break;
            }
            consumer.accept(e);
        }
        return drained;
    }

    public static <E> int drainToLimit(ChannelQueue<E> chunkedSeqQueue, Consumer2<E> consumer, int i) {
        int drained;
        if (consumer == null) {
            throw new IllegalArgumentException(StringTable.decode(62396));
        } else if (i < 0) {
            throw new IllegalArgumentException(StringTable.decode(62395) + i);
        } else if (i == 0) {
            return 0;
        } else {
            for (drained = 0; drained < i; drained++) {
                E e = chunkedSeqQueue.poll();
                if (e == null) {
                    return drained;
                }
                consumer.accept(e);
            }
            return drained;
        }
    }

    public static <E> void drainUntilIdle(ChannelQueue<E> chunkedSeqQueue, ValueProvider3<E> supplier, WaitStrategy waitStrategy, Readiness readiness) {
        if (waitStrategy == null) {
            throw new IllegalArgumentException(StringTable.decode(62401));
        } else if (readiness == null) {
            throw new IllegalArgumentException(StringTable.decode(62400));
        } else {
            // The counter is replaced by whatever idle returns, so the strategy can escalate its
            // waiting across empty rounds. The method returns only once readiness reports false.
            int idleCounter = 0;
            while (readiness.isReady()) {
                if (chunkedSeqQueue.fill(supplier, ThreadConfig.IO_POOL_SIZE) != 0) {
                    idleCounter = 0;
                } else {
                    idleCounter = waitStrategy.idle(idleCounter);
                }
            }
        }
    }

    public static <E> void drainEachUntilIdle(ChannelQueue<E> chunkedSeqQueue, Consumer2<E> consumer, WaitStrategy waitStrategy, Readiness readiness) {
        if (consumer == null) {
            throw new IllegalArgumentException(StringTable.decode(62399));
        } else if (waitStrategy == null) {
            throw new IllegalArgumentException(StringTable.decode(62398));
        } else if (readiness == null) {
            throw new IllegalArgumentException(StringTable.decode(62397));
        } else {
            int idleCounter = 0;
            while (readiness.isReady()) {
                E e = chunkedSeqQueue.poll();
                if (e != null) {
                    consumer.accept(e);
                    idleCounter = 0;
                } else {
                    idleCounter = waitStrategy.idle(idleCounter);
                }
            }
        }
    }

    public static <E> int drainAll(ChannelQueue<E> chunkedSeqQueue, ValueProvider3<E> supplier) {
        // The bound is the queue's own capacity instead of a fixed 4096.
        return drainBounded(chunkedSeqQueue, supplier, ThreadConfig.IO_POOL_SIZE, chunkedSeqQueue.capacity());
    }
}
