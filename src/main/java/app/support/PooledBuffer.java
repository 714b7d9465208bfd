package app.support;

public final class PooledBuffer extends UnpooledDirectBuffer {
    private static final ValueHolder2<PooledBuffer> pool = ValueHolder2.fromSource(new ResultFactory8());
    private final AbstractEventHandler<PooledBuffer> handle;

    PooledBuffer(Sink2<PooledBuffer> sink) {
        super(ConfigurableAllocator.DEFAULT, 256, Integer.MAX_VALUE);
        handle = (AbstractEventHandler<PooledBuffer>) sink;
    }

    /**
     * Takes an instance from the pool and resets it.
     *
     * @return a pooled buffer.
     */
    static PooledBuffer acquire() {
        // The pool may return a previously used instance, so reset runs before it is handed out.
        PooledBuffer buf = pool.get();
        buf.resetRefCnt();
        return buf;
    }

    @Override
    public void deallocate() {
        // Buffers above the capacity limit are freed; all others go back to the pool.
        if (maxCapacity() > AsciiUtil.RECYCLE_THRESHOLD) {
            super.deallocate();
        } else {
            resetAll();
            handle.onEvent(this);
        }
    }
}
