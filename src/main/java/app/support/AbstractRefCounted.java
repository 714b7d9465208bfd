/*
 * Reference counting whose count operations all go through one shared ReferenceCountUpdater. The
 * count lives in the volatile int field s. The static field updater and offset are both built from
 * a field name taken from StringTable. A release that reports true calls the subclass's
 * deallocate() once, and that same flag is returned to the caller. Retains return whatever the
 * updater returns.
 */
package app.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Abstract base class for classes wanting to support reference counting.
 */
public abstract class AbstractRefCounted implements ReferenceCounted {
    static final long valueOffset = ReferenceCountUpdater.fieldOffset(AbstractRefCounted.class, StringTable.decode(5040));

    /**
     * AtomicIntegerFieldUpdater.newUpdater requires the named field to be a volatile int declared
     * in this class; otherwise class initialization fails.
     */
    static final AtomicIntegerFieldUpdater<AbstractRefCounted> refCntUpdater =
            AtomicIntegerFieldUpdater.newUpdater(AbstractRefCounted.class, StringTable.decode(5040));
    private static final ReferenceCountUpdater<AbstractRefCounted> refCountOps = new CounterUpdaterFactory();

    /**
     * Starts at the updater's initial count, so a new object is already counted before any retain.
     */
    private volatile int s = refCountOps.getInitialCount();

    /**
     * Sets the reference count directly.
     */
    protected final void setRefCnt(int refCnt) {
        refCountOps.setCount(this, refCnt);
    }

    @Override
    public int refCnt() {
        return refCountOps.getRefCount(this);
    }

    /**
     * Returns the flag unchanged, so release() and release(int) report true exactly when
     * deallocate() was called on this path.
     */
    private boolean deallocateIf(boolean released) {
        if (released) {
            deallocate();
        }
        return released;
    }

    @Override
    public boolean release() {
        return deallocateIf(refCountOps.release(this));
    }

    @Override
    public boolean release(int decrement) {
        return deallocateIf(refCountOps.releaseBy(this, decrement));
    }

    /**
     * Called when a release reports that this object should be freed.
     */
    public abstract void deallocate();

    @Override
    public ReferenceCounted retain() {
        return refCountOps.retainReleased(this);
    }

    @Override
    public ReferenceCounted touch() {
        return touch(null);
    }

    @Override
    public ReferenceCounted retain(int increment) {
        return refCountOps.retain(this, increment);
    }
}
