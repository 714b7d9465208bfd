/*
 * Result state of a connection attempt: success, cancellation, or failure with a cause. Success
 * and cancellation are shared instances whose cause field holds a Netty Signal marker. A failure
 * carries the real Throwable, so each query is a reference comparison against the two signals.
 */
package app.support;

import io.netty.util.Signal;

public class ConnectionState {
    protected static final Signal SUCCESS_SIGNAL;
    protected static final Signal CANCELLED_SIGNAL;
    public static final ConnectionState SUCCESS;
    public static final ConnectionState CANCELLED;
    /**
     * Never null: either one of the two signals or the failure passed to of.
     */
    private final Throwable cause;

    static {
        SUCCESS_SIGNAL = Signal.valueOf(ConnectionState.class, StringTable.decode(24275));
        CANCELLED_SIGNAL = Signal.valueOf(ConnectionState.class, StringTable.decode(24276));
        // The two shared states are created after their signals, since each constructor stores its
        // signal as the cause.
        SUCCESS = new ConnectionState(SUCCESS_SIGNAL);
        CANCELLED = new ConnectionState(CANCELLED_SIGNAL);
    }

    protected ConnectionState(Throwable th) {
        // A null throwable is rejected here, so every instance has a cause.
        this.cause = Preconditions2.checkNotNull(th, StringTable.decode(24277));
    }

    /**
     * Builds a failure state; the throwable is checked for null before construction as well.
     */
    public static ConnectionState of(Throwable th) {
        return new ConnectionState(Preconditions2.checkNotNull(th, StringTable.decode(24278)));
    }

    public Throwable getCause() {
        // Both signal states return null, so only failures expose a cause.
        if (hasCause()) {
            return this.cause;
        }
        return null;
    }

    public boolean isDone() {
        // False only for the success state; both cancellation and failure count as done.
        return this.cause != SUCCESS_SIGNAL;
    }

    public boolean hasCause() {
        Throwable th = this.cause;
        // False for either signal, true for any failure throwable.
        return (th == CANCELLED_SIGNAL || th == SUCCESS_SIGNAL) ? false : true;
    }

    public boolean isCancelled() {
        return this.cause == CANCELLED_SIGNAL;
    }

    @Override
    public String toString() {
        // The success state gets its own fixed text, so the steps below only run for cancellation
        // or failure.
        if (!isDone()) {
            return StringTable.decode(24281);
        }
        if (isCancelled()) {
            return StringTable.decode(24279);
        }
        String message = getCause().toString();
        // The capacity is only an initial size hint: a cause whose toString is 20 characters gives
        // 37.
        return new StringBuilder(message.length() + 17).append(StringTable.decode(24280)).append(message).append(')').toString();
    }
}
