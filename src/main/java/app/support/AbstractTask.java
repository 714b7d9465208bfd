package app.support;

import io.netty.util.concurrent.BlockingOperationException;
import io.netty.util.internal.logging.InternalLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * A settable future: completed once with a value or a cause, it wakes its waiters and notifies its
 * listeners on its executor.
 *
 * Subclasses name the executor and the blocking check in several ways; each name is kept, and each
 * default hands on to the next, so an override of any of them takes effect: the executor is read
 * through getChannel, getHandlerContext, getExecutor and executor, the blocking check runs through
 * checkDeadlock, checkBlocking, check, checkException and release. The completion methods also go
 * by succeed, fail, attemptSuccess, tryComplete and beginExecution; these share one implementation
 * with setSuccess, setFailure, trySuccess and setUncancellable, so a subclass may refuse the one
 * name to outside callers while completing itself through the other.
 */
public class AbstractTask<V> extends FutureBase<V> implements BatchListener<V> {
    private static final InternalLogger LOG = LoggerFactory2.getLogger(AbstractTask.class);

    // Result of a success without a value.
    private static final Object SUCCESS = new Object();
    // Result while running: not complete, but no longer cancellable.
    private static final Object UNCANCELLABLE = new Object();

    private final TaskExecutor2 executor;
    private volatile Object result;
    // Guarded by this.
    private List<FutureListenerRef<?>> listeners;
    private int waiters;
    private boolean notifying;

    public AbstractTask(TaskExecutor2 executor) {
        this.executor = executor;
    }

    /**
     * Without an executor, subclasses supply one by overriding one of the executor getters.
     */
    protected AbstractTask() {
        this.executor = null;
    }

    public TaskExecutor2 executor() {
        return executor;
    }

    public EventExecutor getExecutor() {
        return executor();
    }

    public EventExecutor getHandlerContext() {
        return getExecutor();
    }

    public EventExecutor getChannel() {
        return getHandlerContext();
    }

    /**
     * Waiting on the executor's own thread would never end, so it is refused there.
     */
    public void checkDeadlock() {
        checkBlocking();
    }

    public void checkBlocking() {
        check();
    }

    public void check() {
        checkException();
    }

    public void checkException() {
        release();
    }

    public void release() {
        EventExecutor e = getChannel();
        if (e != null && e.inEventLoop(Thread.currentThread())) {
            throw new BlockingOperationException(toString());
        }
    }

    @Override
    public BatchListener<V> setSuccess(V result) {
        return setSuccess0(result);
    }

    public BatchListener<V> succeed(V result) {
        return setSuccess0(result);
    }

    private BatchListener<V> setSuccess0(V result) {
        if (setValue(result == null ? SUCCESS : result)) {
            return this;
        }
        throw new IllegalStateException("complete already: " + this);
    }

    @Override
    public boolean trySuccess(V result) {
        return setValue(result == null ? SUCCESS : result);
    }

    public boolean tryComplete(V result) {
        return setValue(result == null ? SUCCESS : result);
    }

    public boolean attemptSuccess(V result) {
        return setValue(result == null ? SUCCESS : result);
    }

    @Override
    public BatchListener<V> setFailure(Throwable cause) {
        return setFailure0(cause);
    }

    public BatchListener<V> fail(Throwable cause) {
        return setFailure0(cause);
    }

    private BatchListener<V> setFailure0(Throwable cause) {
        if (setValue(new CauseHolder(Preconditions2.checkNotNull(cause, "cause")))) {
            return this;
        }
        throw new IllegalStateException("complete already: " + this, cause);
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        return setValue(new CauseHolder(Preconditions2.checkNotNull(cause, "cause")));
    }

    @Override
    public boolean setUncancellable() {
        return setUncancellable0();
    }

    public boolean beginExecution() {
        return setUncancellable0();
    }

    private boolean setUncancellable0() {
        synchronized (this) {
            if (result == null) {
                result = UNCANCELLABLE;
                return true;
            }
        }
        Object current = result;
        return !isDone(current) || !isCancelled(current);
    }

    @Override
    public boolean isSuccess() {
        Object current = result;
        return current != null && current != UNCANCELLABLE && !(current instanceof CauseHolder);
    }

    @Override
    public boolean isCancellable() {
        return result == null;
    }

    @Override
    public Throwable cause() {
        Object current = result;
        return current instanceof CauseHolder ? ((CauseHolder) current).cause : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getNow() {
        Object current = result;
        if (current instanceof CauseHolder || current == SUCCESS || current == UNCANCELLABLE) {
            return null;
        }
        return (V) current;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return setValue(new CauseHolder(new CancellationException()), false);
    }

    @Override
    public boolean isCancelled() {
        return isCancelled(result);
    }

    @Override
    public boolean isDone() {
        return isDone(result);
    }

    private static boolean isCancelled(Object current) {
        return current instanceof CauseHolder && ((CauseHolder) current).cause instanceof CancellationException;
    }

    private static boolean isDone(Object current) {
        return current != null && current != UNCANCELLABLE;
    }

    @Override
    public PendingFuture<V> addListener(FutureListenerRef<? extends PendingFuture<? super V>> listener) {
        Preconditions2.checkNotNull(listener, "listener");
        synchronized (this) {
            if (listeners == null) {
                listeners = new ArrayList<FutureListenerRef<?>>(1);
            }
            listeners.add(listener);
        }
        if (isDone()) {
            notifyListeners();
        }
        return this;
    }

    @Override
    public PendingFuture<V> addListeners(FutureListenerRef<? extends PendingFuture<? super V>>... listeners) {
        Preconditions2.checkNotNull(listeners, "listeners");
        for (FutureListenerRef<? extends PendingFuture<? super V>> listener : listeners) {
            if (listener == null) {
                break;
            }
            addListener(listener);
        }
        return this;
    }

    @Override
    public PendingFuture<V> removeListener(FutureListenerRef<? extends PendingFuture<? super V>> listener) {
        Preconditions2.checkNotNull(listener, "listener");
        synchronized (this) {
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
        return this;
    }

    @Override
    public PendingFuture<V> removeListeners(FutureListenerRef<? extends PendingFuture<? super V>>... listeners) {
        Preconditions2.checkNotNull(listeners, "listeners");
        for (FutureListenerRef<? extends PendingFuture<? super V>> listener : listeners) {
            if (listener == null) {
                break;
            }
            removeListener(listener);
        }
        return this;
    }

    @Override
    public PendingFuture<V> await() throws InterruptedException {
        if (isDone()) {
            return this;
        }
        if (Thread.interrupted()) {
            throw new InterruptedException(toString());
        }
        checkDeadlock();
        synchronized (this) {
            while (!isDone()) {
                waiters++;
                try {
                    wait();
                } finally {
                    waiters--;
                }
            }
        }
        return this;
    }

    @Override
    public PendingFuture<V> awaitUninterruptibly() throws InterruptedException {
        awaitUninterruptibly0();
        return this;
    }

    final void awaitUninterruptibly0() {
        if (isDone()) {
            return;
        }
        checkDeadlock();
        boolean interrupted = false;
        synchronized (this) {
            while (!isDone()) {
                waiters++;
                try {
                    wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                } finally {
                    waiters--;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean awaitTimed(long timeout, TimeUnit unit) throws InterruptedException {
        return await0(unit.toNanos(timeout), true);
    }

    @Override
    public boolean awaitMillis(long timeoutMillis) throws InterruptedException {
        return await0(TimeUnit.MILLISECONDS.toNanos(timeoutMillis), true);
    }

    @Override
    public boolean awaitUninterruptiblyTimed(long timeout, TimeUnit unit) {
        try {
            return await0(unit.toNanos(timeout), false);
        } catch (InterruptedException e) {
            // Cannot happen: the wait is not interruptible.
            throw new InternalError();
        }
    }

    @Override
    public boolean awaitUninterruptiblyMillis(long timeoutMillis) {
        return awaitUninterruptiblyTimed(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    private boolean await0(long timeoutNanos, boolean interruptable) throws InterruptedException {
        if (isDone()) {
            return true;
        }
        if (timeoutNanos <= 0) {
            return isDone();
        }
        if (interruptable && Thread.interrupted()) {
            throw new InterruptedException(toString());
        }
        checkDeadlock();
        long deadline = System.nanoTime() + timeoutNanos;
        boolean interrupted = false;
        try {
            synchronized (this) {
                long left = timeoutNanos;
                while (!isDone() && left > 0) {
                    waiters++;
                    try {
                        wait(left / 1000000, (int) (left % 1000000));
                    } catch (InterruptedException e) {
                        if (interruptable) {
                            throw e;
                        }
                        interrupted = true;
                    } finally {
                        waiters--;
                    }
                    left = deadline - System.nanoTime();
                }
                return isDone();
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public PendingFuture<V> sync() {
        try {
            await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        rethrowIfFailed();
        return this;
    }

    @Override
    public PendingFuture<V> syncUninterruptibly() {
        awaitUninterruptibly0();
        rethrowIfFailed();
        return this;
    }

    private void rethrowIfFailed() {
        Throwable cause = cause();
        if (cause == null) {
            return;
        }
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }

    private boolean setValue(Object value) {
        return setValue(value, true);
    }

    /**
     * Completes this future unless it is complete already; a future made uncancellable can still
     * complete, but not be cancelled.
     */
    private boolean setValue(Object value, boolean whenUncancellable) {
        synchronized (this) {
            if (result != null && !(whenUncancellable && result == UNCANCELLABLE)) {
                return false;
            }
            result = value;
            if (waiters > 0) {
                notifyAll();
            }
            if (listeners == null) {
                return true;
            }
        }
        notifyListeners();
        return true;
    }

    /**
     * Listeners run on the executor's thread: here when already on it, else in a task handed to it.
     */
    private void notifyListeners() {
        EventExecutor e = getChannel();
        if (e == null || e.inEventLoop(Thread.currentThread())) {
            refresh();
            return;
        }
        try {
            e.execute(new OwnerRefreshTask(this));
        } catch (Throwable t) {
            LOG.error("Failed to submit a listener notification task.", t);
        }
    }

    /**
     * Notifies the listeners added so far, each once; listeners added while notifying are taken by
     * the running pass.
     */
    void refresh() {
        List<FutureListenerRef<?>> pending;
        synchronized (this) {
            if (notifying || listeners == null) {
                return;
            }
            notifying = true;
            pending = listeners;
            listeners = null;
        }
        while (true) {
            for (FutureListenerRef<?> listener : pending) {
                notifyListener(this, listener);
            }
            synchronized (this) {
                if (listeners == null) {
                    notifying = false;
                    return;
                }
                pending = listeners;
                listeners = null;
            }
        }
    }

    /**
     * The listeners not yet notified, for subclasses that also report progress to them.
     */
    final synchronized List<FutureListenerRef<?>> pendingListeners() {
        return listeners == null ? new ArrayList<FutureListenerRef<?>>() : new ArrayList<FutureListenerRef<?>>(listeners);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void notifyListener(PendingFuture future, FutureListenerRef listener) {
        try {
            listener.operationComplete(future);
        } catch (Throwable t) {
            LOG.warn("A listener of this future threw an exception.", t);
        }
    }

    public StringBuilder toStringBuilder() {
        StringBuilder builder = new StringBuilder(64)
                .append(getClass().getSimpleName())
                .append('@')
                .append(Integer.toHexString(hashCode()));
        Object current = result;
        if (current == SUCCESS) {
            builder.append("(success)");
        } else if (current == UNCANCELLABLE) {
            builder.append("(uncancellable)");
        } else if (current instanceof CauseHolder) {
            builder.append("(failure: ").append(((CauseHolder) current).cause).append(')');
        } else if (current != null) {
            builder.append("(success: ").append(current).append(')');
        } else {
            builder.append("(incomplete)");
        }
        return builder;
    }

    public StringBuilder appendDescription() {
        return toStringBuilder();
    }

    @Override
    public String toString() {
        return appendDescription().toString();
    }

    private static final class CauseHolder {
        final Throwable cause;

        CauseHolder(Throwable cause) {
            this.cause = cause;
        }
    }
}
