package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class AbstractRingBufferQueue<E> extends ByteFlags<E> {

    /**
     * The updater finds its field by name when the class loads. That field must stay a volatile
     * long, or newUpdater fails.
     */
    private static final AtomicLongFieldUpdater<AbstractRingBufferQueue> PRODUCER_INDEX_UPDATER
            = AtomicLongFieldUpdater.newUpdater(AbstractRingBufferQueue.class, StringTable.decode(64612));

    protected AtomicReferenceArray<E> buffer;
    protected long consumerIndex;
    // The index where elements are taken (ExtendedQueue.front), though its accessors carry
    // producer names; its name is looked up by PRODUCER_INDEX_UPDATER.
    private volatile long ab;


    final long getProducerIndex() {
        return ab;
    }


    final void setProducerIndexLazy(long in) {
        // lazySet is an ordered store, cheaper than a volatile write. Other threads may see the
        // new index a little later.
        PRODUCER_INDEX_UPDATER.lazySet(this, in);
    }


    @Override
    final public long front() {
        return ab;
    }
}
