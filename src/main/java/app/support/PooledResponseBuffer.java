/*
 * Reuses buffers from the shared RECYCLER pool. newInstance takes one and resets its reference
 * count. deallocate hands the buffer back through its handle, unless its maxCapacity exceeds
 * AsciiUtil.RECYCLE_THRESHOLD, in which case it is freed.
 */
package app.support;

public final class PooledResponseBuffer extends UnsafeDirectBuffer {
    private static final ValueHolder2<PooledResponseBuffer> RECYCLER = ValueHolder2.fromSource(new PoolFactory());
    private final AbstractEventHandler<PooledResponseBuffer> handle;

    PooledResponseBuffer(Sink2<PooledResponseBuffer> handle) {
        super(ConfigurableAllocator.DEFAULT, 256, Integer.MAX_VALUE);
        this.handle = (AbstractEventHandler) handle;
    }

    static PooledResponseBuffer newInstance() {
        PooledResponseBuffer buf = RECYCLER.get();
        buf.resetRefCnt();
        return buf;
    }

    @Override
    public void deallocate() {
        if (maxCapacity() > AsciiUtil.RECYCLE_THRESHOLD) {
            super.deallocate();
        } else {
            // resetAll runs before onEvent, so the buffer is reset before it is handed back.
            resetAll();
            this.handle.onEvent(this);
        }
    }
}
