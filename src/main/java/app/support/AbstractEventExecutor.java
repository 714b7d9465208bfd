package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Base of the executors: one executor is its own only member, its futures and promises are bound
 * to it, and submitted work runs through execute. Scheduling is left to subclasses.
 *
 * The shutting-down query goes by several names in the subclasses; each default hands on to the
 * next (isAvailable, isSuspended, isShutdownNow), so an override of any of them takes effect.
 */
public abstract class AbstractEventExecutor extends AbstractExecutorService implements TaskExecutor2 {
    private static final InternalLogger LOG = LoggerFactory2.getLogger(AbstractEventExecutor.class);
    static final long DEFAULT_SHUTDOWN_QUIET_PERIOD = 2;
    static final long DEFAULT_SHUTDOWN_TIMEOUT = 15;

    private final EventExecutorBase parent;

    protected AbstractEventExecutor() {
        this(null);
    }

    protected AbstractEventExecutor(EventExecutorBase parent) {
        this.parent = parent;
    }

    @Override
    public EventExecutorBase parent() {
        return parent;
    }

    @Override
    public EventExecutor getConfig() {
        return this;
    }

    @Override
    public Iterator<TaskExecutor2> iterator() {
        return Collections.<TaskExecutor2>singleton(this).iterator();
    }

    @Override
    public boolean inEventLoop() {
        return inEventLoop(Thread.currentThread());
    }

    /**
     * Its callers ask with this name whether they run on this executor's thread.
     */
    @Override
    public boolean isShuttingDown() {
        return inEventLoop();
    }

    @Override
    public boolean isAvailable() {
        return isSuspended();
    }

    public boolean isSuspended() {
        return isShutdownNow();
    }

    @Override
    public boolean isShutdownNow() {
        return isShutdown();
    }

    /**
     * Hands the task to the executor; it may wait for the next task that wakes the executor.
     */
    protected void queueTask(Runnable task) {
        execute(task);
    }

    protected static void runTask(Runnable task) {
        task.run();
    }

    /**
     * Runs the task, logging instead of throwing what it throws.
     */
    protected static void safeRun(Runnable task) {
        try {
            runTask(task);
        } catch (Throwable t) {
            LOG.warn("A task raised an exception. Task: {}", task, t);
        }
    }

    @Override
    public PendingFuture<?> shutdownGracefully() {
        return shutdownGracefully(DEFAULT_SHUTDOWN_QUIET_PERIOD, DEFAULT_SHUTDOWN_TIMEOUT, TimeUnit.SECONDS);
    }

    @Override
    public PendingFuture<?> scheduleShutdown(long quietPeriod, long timeout, TimeUnit unit) {
        return shutdownGracefully(quietPeriod, timeout, unit);
    }

    /**
     * @deprecated use shutdownGracefully.
     */
    @Override
    @Deprecated
    public List<Runnable> shutdownNow() {
        shutdown();
        return Collections.emptyList();
    }

    @Override
    public <V> ListenableTask<V> newPromise() {
        return new BasePromise<V>(this);
    }

    @Override
    public <V> Promise<V> newProgressivePromise() {
        return new BasePromise<V>(this);
    }

    @Override
    public <V> PendingFuture<V> newSucceededFuture(V value) {
        AbstractTask<V> future = new AbstractTask<V>(this);
        future.setSuccess(value);
        return future;
    }

    @Override
    public <V> PendingFuture<V> newFailedFuture(Throwable cause) {
        AbstractTask<V> future = new AbstractTask<V>(this);
        future.setFailure(cause);
        return future;
    }

    @Override
    public PendingFuture<?> submit(Runnable task) {
        return submit(task, null);
    }

    @Override
    public <T> PendingFuture<T> submit(Runnable task, T result) {
        AbstractTask<T> future = new AbstractTask<T>(this);
        execute(new SubmittedTask<T>(future, task, result, null));
        return future;
    }

    @Override
    public <T> PendingFuture<T> submit(Callable<T> task) {
        AbstractTask<T> future = new AbstractTask<T>(this);
        execute(new SubmittedTask<T>(future, null, null, task));
        return future;
    }

    @Override
    public ScheduledFuture2<?> schedule(Runnable command, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <V> ScheduledFuture2<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture2<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture2<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    /**
     * Runs the work once and completes the future with its value or its failure, unless the future
     * was cancelled first.
     */
    private static final class SubmittedTask<T> implements Runnable {
        private final AbstractTask<T> future;
        private final Runnable runnable;
        private final T result;
        private final Callable<T> callable;

        SubmittedTask(AbstractTask<T> future, Runnable runnable, T result, Callable<T> callable) {
            this.future = future;
            this.runnable = runnable;
            this.result = result;
            this.callable = callable;
        }

        @Override
        public void run() {
            if (!future.setUncancellable()) {
                return;
            }
            try {
                if (callable != null) {
                    future.trySuccess(callable.call());
                } else {
                    runnable.run();
                    future.trySuccess(result);
                }
            } catch (Throwable cause) {
                future.tryFailure(cause);
            }
        }
    }
}
