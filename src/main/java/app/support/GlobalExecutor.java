/*
 * Process-wide single-thread executor, reached through INSTANCE, whose worker thread is created
 * lazily on the first execute call. Plain tasks go into an unbounded blocking queue. pollNextTask
 * waits on that queue, but only until the earliest scheduled task is due, and then moves every due
 * scheduled task into the queue. The shutdown methods report the executor as never shut down or
 * terminated, shutdown throws, and terminationFuture returns a future that has already failed.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.internal.logging.InternalLogger;
import java.security.AccessController;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalExecutor extends ScheduledExecutorBase implements HandlerMarker {

    static final InternalLogger logger = LoggerFactory2.getLogger(GlobalExecutor.class);

    private static final long keepAliveNanos;
    static {
        // The keep-alive comes from a system property and defaults to 1; zero or negative values
        // are forced to 1, so keepAliveNanos is at least 1,000,000,000.
        int keepAliveSeconds = SystemPropertyUtil.getInt(StringTable.decode(32271), 1);
        if (keepAliveSeconds <= 0) {
            keepAliveSeconds = 1;
        }
        logger.debug(StringTable.decode(32272), keepAliveSeconds);
        keepAliveNanos = TimeUnit.SECONDS.toNanos(keepAliveSeconds);
    }

    final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
    /**
     * The constructor adds this task to the scheduled queue; its deadline is now plus
     * keepAliveNanos, and its callable runs NoOpRunnable3 with a null result.
     */
    final DelayedTask<Void> shutdownTask = new DelayedTask<Void>(
            this, Executors.<Void>callable(new NoOpRunnable3(this), null),
            saturatedAdd(nowNanos(), keepAliveNanos), -keepAliveNanos);
    private final QueueDrainRunnable taskRunner = new QueueDrainRunnable(this);
    /**
     * The compareAndSet in startThread lets only the caller that flips this from false to true
     * create a thread.
     */
    final AtomicBoolean started = new AtomicBoolean();
    /**
     * Volatile so that inEventLoop and awaitThreadStop, called on other threads, see the thread
     * assigned in startThread.
     */
    volatile Thread executingThread;
    final ThreadFactory threadFactory;

    /**
     * Declared after the logger and the static block because static initializers run in order, and
     * the field initializers of the constructor read keepAliveNanos.
     */
    public static final GlobalExecutor INSTANCE = new GlobalExecutor();

    private final PendingFuture<?> failedFuture;

    private GlobalExecutor() {
        scheduledQueue().add(shutdownTask);
        threadFactory = PropagatingExecutors.wrapThreadFactory(new NamedThreadFactory2(
                NamedThreadFactory2.defaultPrefix(GlobalExecutor.class), false,
                Thread.NORM_PRIORITY, null), this);
        // A single exception, given a stack frame naming this class, backs the failed future that
        // terminationFuture returns on every call.
        final Throwable cause = new UnsupportedOperationException();
        ExceptionUtil.withStackFrame(cause, GlobalExecutor.class, StringTable.decode(32273));
        failedFuture = new FailedPendingFuture<Object>(this, cause);
    }

    @Override
    public void execute(Runnable task) {
        addTaskAndStart(task);
    }

    /**
     * The task is queued before the shutting-down check, so a task submitted during shutdown is
     * still queued, though no thread is started for it.
     */
    private void addTaskAndStart(Runnable task) {
        enqueue(Preconditions2.checkNotNull(task, StringTable.decode(32275)));

        if (!isShuttingDown()) {
            startThread();
        }
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public PendingFuture<?> shutdownGracefully(long quiet, long timeout, TimeUnit unit) {
        return terminationFuture();
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return failedFuture;
    }

    @Override
    @Deprecated
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws if no worker has been created yet. The timeout is converted to milliseconds for join,
     * so 500 microseconds becomes 0, and join(0) waits without limit.
     */
    public boolean awaitThreadStop(long timeout, TimeUnit unit) throws InterruptedException {
        Preconditions2.checkNotNull(unit, StringTable.decode(32276));
        Thread thread = executingThread;
        if (thread == null) {
            throw new IllegalStateException(StringTable.decode(32277));
        }
        thread.join(unit.toMillis(timeout));
        return !thread.isAlive();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        return thread == executingThread;
    }

    /**
     * Takes the next task, blocking until one is queued or a scheduled task is due.
     *
     * @return the next task to run, or {@code null} if the waiting thread was interrupted
     */
    Runnable pollNextTask() {
        BlockingQueue<Runnable> taskQueue = this.taskQueue;
        for (;;) {
            // The earliest scheduled task is re-read on every pass, because a timed wait can end
            // with nothing runnable.
            DelayedTask<?> nextScheduledTask = peekTask();
            Runnable task = null;
            if (nextScheduledTask == null) {
                // No scheduled tasks - block until a task is available
                try {
                    task = taskQueue.take();
                } catch (InterruptedException ignore) {
                    // Ignore
                }
                return task;
            }
            long nextScheduledAt = nextScheduledTask.getRemainingDelay();
            // Wait until the delayed task is due
            if (nextScheduledAt > 0) {
                try {
                    // Returns early if a plain task arrives; null means the scheduled deadline
                    // passed.
                    task = taskQueue.poll(nextScheduledAt, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    // Ignore
                    return null;
                }
            }
            if (task == null) {
                // Scheduled task is due, fetch pending delayed tasks
                drainTasks();
                // Draining may add due scheduled tasks to the queue; if it is still empty, the
                // loop waits again.
                task = taskQueue.poll();
            }
            if (task != null) {
                return task;
            }
        }
    }

    public int pendingTaskCount() {
        return taskQueue.size();
    }

    private void drainTasks() {
        // One timestamp serves the whole drain, so a task that becomes due during the drain waits
        // for the next pass.
        long nanoTime = nowNanos();
        Runnable task = pollDueTask(nanoTime);
        while (task != null) {
            taskQueue.add(task);
            task = pollDueTask(nanoTime);
        }
    }

    private void enqueue(Runnable task) {
        taskQueue.add(Preconditions2.checkNotNull(task, StringTable.decode(32274)));
    }

    private void startThread() {
        if (started.compareAndSet(false, true)) {
            // The caller's context class loader is cleared while the factory builds the thread and
            // restored in finally; the new thread's loader is set to null, so the worker carries
            // no loader from the first caller.
            final Thread current = Thread.currentThread();
            final ClassLoader contextClassLoader = AccessController
                    .doPrivileged(new ContextClassLoaderAction2(this, current));
            setContextClassLoader(current, null);
            try {
                Thread thread = threadFactory.newThread(taskRunner);
                setContextClassLoader(thread, null);
                executingThread = thread;
                thread.start();
            } finally {
                setContextClassLoader(current, contextClassLoader);
            }
        }
    }

    private static void setContextClassLoader(final Thread thread,
                                              final ClassLoader contextClassLoader) {
        AccessController.doPrivileged(new ContextLoaderAction(thread, contextClassLoader));
    }
}
