/*
 * Pool cell holding one value for an ObjectPool2, with an atomic int state tracking use.
 * markAcquired and markReady set the state to 1 and throw if it already was 1; reset lazily
 * returns it to 0. onEvent and accept give the cell back to the pool, only for the exact stored
 * value.
 */
package app.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ReusableCell<T> extends AbstractEventHandler<T> {

    @SuppressWarnings("rawtypes")
    private static final AtomicIntegerFieldUpdater<ReusableCell> stateUpdater;
    private static final int STATE_RESET = 0;

    static {
        NativeBridge.register(ReusableCell.class, 981);
        stateUpdater = AtomicIntegerFieldUpdater.newUpdater(
                ReusableCell.class, StringTable.decode(82537));
    }

    private static final int STATE_FREE = 0;

    private volatile int f;
    private final ObjectPool2<T> handler;
    private T value;

    ReusableCell(ObjectPool2<T> handler) {
        this.handler = handler;
    }

    T getValue() {
        return value;
    }

    void setValue(T value) {
        this.value = value;
    }

    void markAcquired() {
        // getAndSet is atomic, so of two callers racing on a free cell one reads 0 and proceeds
        // while the other reads 1 and throws.
        if (stateUpdater.getAndSet(this, 1) == 1) {
            throw new IllegalStateException(StringTable.decode(82539));
        }
    }

    void markReady() {
        if (f == 1) {
            throw new IllegalStateException(StringTable.decode(82541));
        }
        // Lazy (ordered) write of 1 once the check has passed.
        stateUpdater.lazySet(this, 1);
    }

    void reset() {
        // Lazy write back to 0, ready for the next acquire.
        stateUpdater.lazySet(this, 0);
    }

    @Override
    public void onEvent(Object cause) {
        // Identity comparison: only the exact stored value is accepted. It is released with false
        // here and with true in accept.
        if (cause != value) {
            throw new IllegalArgumentException(StringTable.decode(82540));
        }
        handler.release(this, false);
    }

    @Override
    public void accept(T cause) {
        if (cause != value) {
            throw new IllegalArgumentException(StringTable.decode(82538));
        }
        // Same identity check as onEvent, but the release passes true.
        handler.release(this, true);
    }
}
