/*
 * Passes the outcome of one future on to an array of listeners. On success each listener gets the
 * future's value, on cancellation each is cancelled, and any other outcome hands each the cause,
 * all through PromiseNotifications. The logger is passed on only when logging was enabled at
 * construction; otherwise null is passed. The static addCallback helpers register a
 * CancellationForwarder on the callback and a CancelGuardedFuture on the new future, then return
 * the new future.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;

public class FutureCallbacks<V, F extends PendingFuture<V>> implements FutureListenerRef<F> {

    private static final InternalLogger logger = LoggerFactory2.getLogger(FutureCallbacks.class);

    private final BatchListener<? super V>[] callbacks;

    private final boolean logEnabled;

    @SafeVarargs
    public FutureCallbacks(boolean logEnabled, BatchListener<? super V>... callers) {
        Preconditions2.checkNotNull(callers, StringTable.decode(26997));
        for (BatchListener<? super V> caller : callers) {
            Preconditions2.checkNotNullElement(caller, StringTable.decode(26998));
        }
        // Cloned only after the null checks pass, so later changes to the caller's array do not
        // reach this instance.
        callbacks = callers.clone();
        this.logEnabled = logEnabled;
    }

    @SafeVarargs
    public FutureCallbacks(BatchListener<? super V>... callbacks) {
        this(true, callbacks);
    }

    @SuppressWarnings("unchecked")
    public static <V, F extends PendingFuture<V>> F addCallback(
            F newFuture, Promise<? super V> callback) {
        // Defaults logFailure to true.
        return addCallback(true, newFuture, callback);
    }

    @SuppressWarnings("unchecked")
    public static <V, F extends PendingFuture<V>> F addCallback(
            boolean logFailure, F newFuture, Promise<? super V> callback) {
        callback.addListener(new CancellationForwarder(newFuture));
        newFuture.addListener(new CancelGuardedFuture(logFailure, new Promise[]{callback}, callback, newFuture));
        return newFuture;
    }

    @Override
    public void operationComplete(F future) throws Exception {
        // Chosen once per completion and shared by every listener notification below.
        InternalLogger localLogger = logEnabled ? logger : null;
        if (future.isSuccess()) {
            V value = future.get();
            for (BatchListener<? super V> callback : callbacks) {
                PromiseNotifications.trySuccess(callback, value, localLogger);
            }
        } else if (future.isCancelled()) {
            for (BatchListener<? super V> redirect : callbacks) {
                PromiseNotifications.tryCancel(redirect, localLogger);
            }
        } else {
            Throwable ex = future.cause();
            for (BatchListener<? super V> callback : callbacks) {
                PromiseNotifications.tryFailure(callback, ex, localLogger);
            }
        }
    }
}
