package app.support;

public final class PooledBuffer extends AbstractBuffer {
    private static final ValueHolder2<PooledBuffer> pool = ValueHolder2.fromSource(new BufferFactory());
    private final AbstractEventHandler<PooledBuffer> handle;

    PooledBuffer(Sink2<PooledBuffer> sink) {
        super(ConstantsHolder2.DEFAULT, 256, Integer.MAX_VALUE);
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
        buf.reset();
        return buf;
    }

    @Override
    public void deallocate() {
        // Buffers above the capacity limit are freed; all others go back to the pool.
        if (maxCapacity() > DefaultConstraints.DEFAULT_MAX_CAPACITY) {
            super.deallocate();
        } else {
            clearState();
            handle.onEvent(this);
        }
    }
}
