package app.support;

import io.netty.util.concurrent.ThreadPerTaskExecutor;
import io.netty.util.internal.logging.InternalLogger;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * An executor that runs all its tasks on one thread, started with the first task. Its state moves
 * forward only: 1 not started, 2 started, 3 shutting down, 4 shut down, 5 terminated.
 *
 * The loop itself is runAllTasks, which subclasses write (runLoop runs it on the thread); the
 * queue is read as items and as pendingTasks, and the shutdown check as confirmShutdown and
 * tryTerminate.
 */
public abstract class TaskQueue extends ScheduledExecutorBase {
    static final InternalLogger LOG = LoggerFactory2.getLogger(TaskQueue.class);

    static final int DEFAULT_MAX_PENDING_TASKS = Integer.MAX_VALUE;

    private static final int ST_NOT_STARTED = 1;
    private static final int ST_STARTED = 2;
    private static final int ST_SHUTTING_DOWN = 3;
    private static final int ST_SHUTDOWN = 4;
    private static final int ST_TERMINATED = 5;

    static final AtomicIntegerFieldUpdater<TaskQueue> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "state");

    private static final long SHUTDOWN_CHECK_PERIOD = TimeUnit.SECONDS.toNanos(1);

    final Queue<Runnable> pendingTasks;
    final Queue<Runnable> items;

    volatile Thread runningThread;
    volatile boolean interruptRequested;
    volatile int state = ST_NOT_STARTED;
    // When the graceful shutdown started (0 while it has not).
    long deadline;

    final CountDownLatch shutdownLatch = new CountDownLatch(1);
    final Promise<?> promise = new BasePromise<Void>(GlobalExecutor.INSTANCE);

    private final Executor executor;
    private final boolean addTaskWakesUp;
    private final int maxPendingTasks;
    private final RetryPolicy2 rejectedHandler;

    private long lastExecutionTime;
    // Run once when the executor shuts down (netty's shutdown hooks); touched on the loop thread only.
    private final Set<Runnable> shutdownHooks = new LinkedHashSet<>();
    private volatile long gracefulShutdownQuietPeriod;
    private volatile long gracefulShutdownTimeout;

    protected TaskQueue(EventExecutorBase parent, ThreadFactory threadFactory, boolean addTaskWakesUp) {
        this(parent, new ThreadPerTaskExecutor(threadFactory), addTaskWakesUp);
    }

    protected TaskQueue(EventExecutorBase parent, ThreadFactory threadFactory, boolean addTaskWakesUp,
                        int maxPendingTasks, RetryPolicy2 rejectedHandler) {
        this(parent, new ThreadPerTaskExecutor(threadFactory), addTaskWakesUp, maxPendingTasks, rejectedHandler);
    }

    protected TaskQueue(EventExecutorBase parent, Executor executor, boolean addTaskWakesUp) {
        this(parent, executor, addTaskWakesUp, DEFAULT_MAX_PENDING_TASKS, RetryPolicies.getDefaultPolicy());
    }

    protected TaskQueue(EventExecutorBase parent, Executor executor, boolean addTaskWakesUp,
                        int maxPendingTasks, RetryPolicy2 rejectedHandler) {
        super(parent);
        this.addTaskWakesUp = addTaskWakesUp;
        this.maxPendingTasks = Math.max(16, maxPendingTasks);
        this.executor = Preconditions2.checkNotNull(executor, "executor");
        this.pendingTasks = newTaskQueue(this.maxPendingTasks);
        this.items = pendingTasks;
        this.rejectedHandler = Preconditions2.checkNotNull(rejectedHandler, "rejectedHandler");
    }

    /** With the task queue given (the NIO event loop's queue factory makes it). */
    protected TaskQueue(EventExecutorBase parent, Executor executor, boolean addTaskWakesUp,
                        Queue<Runnable> taskQueue, RetryPolicy2 rejectedHandler) {
        super(parent);
        this.addTaskWakesUp = addTaskWakesUp;
        this.maxPendingTasks = DEFAULT_MAX_PENDING_TASKS;
        this.executor = Preconditions2.checkNotNull(executor, "executor");
        this.pendingTasks = Preconditions2.checkNotNull(taskQueue, "taskQueue");
        this.items = pendingTasks;
        this.rejectedHandler = Preconditions2.checkNotNull(rejectedHandler, "rejectedHandler");
    }

    protected Queue<Runnable> newTaskQueue(int maxPendingTasks) {
        return new LinkedBlockingQueue<Runnable>(maxPendingTasks);
    }

    /**
     * The loop the thread runs until the executor shuts down.
     */
    protected abstract void runAllTasks();

    void runLoop() {
        runAllTasks();
    }

    /**
     * Called on the thread before the loop starts.
     */
    void prepare() {
        afterTask();
    }

    /**
     * Called on the thread once the loop has ended.
     */
    protected void cleanup() {
    }

    /**
     * Takes the next task, waiting for one, or for the next scheduled task to fall due; returns
     * null when woken up without a task.
     */
    protected Runnable pollTask() {
        if (!(pendingTasks instanceof BlockingQueue)) {
            throw new UnsupportedOperationException();
        }
        BlockingQueue<Runnable> queue = (BlockingQueue<Runnable>) pendingTasks;
        while (true) {
            long delayNanos = nextSequence();
            Runnable task = null;
            if (delayNanos < 0) {
                try {
                    task = queue.take();
                } catch (InterruptedException e) {
                    return null;
                }
            } else {
                if (delayNanos > 0) {
                    try {
                        task = queue.poll(delayNanos, TimeUnit.NANOSECONDS);
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
                if (task == null) {
                    // Moves the scheduled tasks that are due into the queue, so they run in turn.
                    fetchDueTasks();
                    task = queue.poll();
                }
            }
            if (task != null) {
                return task == WAKEUP_TASK ? null : task;
            }
        }
    }

    private boolean fetchDueTasks() {
        long now = nowNanos();
        Runnable scheduledTask = pollDueTask(now);
        while (scheduledTask != null) {
            if (!pendingTasks.offer(scheduledTask)) {
                // No room left: it goes back to the scheduled queue to be fetched again.
                scheduledQueue().add((DelayedTask<?>) scheduledTask);
                return false;
            }
            scheduledTask = pollDueTask(now);
        }
        return true;
    }

    private Runnable pollQueued() {
        while (true) {
            Runnable task = pendingTasks.poll();
            if (task != WAKEUP_TASK) {
                return task;
            }
        }
    }

    /**
     * Runs the queued tasks and the scheduled tasks due by now; true when any ran.
     */
    boolean runPendingTasks() {
        boolean fetchedAll;
        boolean ran = false;
        do {
            fetchedAll = fetchDueTasks();
            Runnable task = pollQueued();
            while (task != null) {
                safeRun(task);
                ran = true;
                task = pollQueued();
            }
        } while (!fetchedAll);
        if (ran) {
            afterTask();
        }
        return ran;
    }

    /**
     * As {@link #runPendingTasks()}, but stops once the time is up (checked every 64 tasks).
     */
    boolean runPendingTasks(long timeoutNanos) {
        fetchDueTasks();
        Runnable task = pollQueued();
        if (task == null) {
            return false;
        }
        long deadline = timeoutNanos > 0 ? nowNanos() + timeoutNanos : 0;
        long ran = 0;
        for (;;) {
            safeRun(task);
            ran++;
            if ((ran & 0x3F) == 0 && nowNanos() >= deadline) {
                break;
            }
            task = pollQueued();
            if (task == null) {
                break;
            }
        }
        afterTask();
        return true;
    }

    /**
     * Records that a task has just run, for the quiet period of a graceful shutdown.
     */
    protected void afterTask() {
        lastExecutionTime = nowNanos();
    }

    /**
     * Removes the tasks still queued and returns how many there were.
     */
    final int pendingCount() {
        int count = 0;
        while (true) {
            Runnable task = pendingTasks.poll();
            if (task == null) {
                break;
            }
            if (task != WAKEUP_TASK) {
                count++;
            }
        }
        return count;
    }

    protected void addTask(Runnable task) {
        Preconditions2.checkNotNull(task, "task");
        if (!offerTask(task)) {
            rejectedHandler.rejected(task, this);
        }
    }

    final boolean offerTask(Runnable task) {
        if (isShutdown()) {
            throw new RejectedExecutionException("event executor terminated");
        }
        return pendingTasks.offer(task);
    }

    protected boolean removeTask(Runnable task) {
        return pendingTasks.remove(Preconditions2.checkNotNull(task, "task"));
    }

    /** Adds a task to run when the executor shuts down (netty's addShutdownHook). */
    public void addHook(final Runnable task) {
        if (inEventLoop()) {
            shutdownHooks.add(task);
        } else {
            execute(() -> shutdownHooks.add(task));
        }
    }

    /** Removes a task added by {@link #addHook} (netty's removeShutdownHook). */
    public void removeHook(final Runnable task) {
        if (inEventLoop()) {
            shutdownHooks.remove(task);
        } else {
            execute(() -> shutdownHooks.remove(task));
        }
    }

    private boolean runShutdownHooks() {
        boolean ran = false;
        while (!shutdownHooks.isEmpty()) {
            List<Runnable> copy = new ArrayList<>(shutdownHooks);
            shutdownHooks.clear();
            for (Runnable task : copy) {
                try {
                    task.run();
                } catch (Throwable t) {
                    LOG.warn("Shutdown hook raised an exception.", t);
                } finally {
                    ran = true;
                }
            }
        }
        if (ran) {
            lastExecutionTime = nowNanos();
        }
        return ran;
    }

    protected void wakeup(boolean inEventLoop) {
        if (!inEventLoop) {
            pendingTasks.offer(WAKEUP_TASK);
        }
    }

    @Override
    public void execute(Runnable task) {
        boolean inEventLoop = inEventLoop();
        addTask(task);
        if (!inEventLoop) {
            startThread();
            if (isShutdown()) {
                boolean reject = false;
                try {
                    reject = removeTask(task);
                } catch (UnsupportedOperationException e) {
                    // The queue cannot remove: the task may still run.
                }
                if (reject) {
                    throw new RejectedExecutionException("event executor terminated");
                }
            }
        }
        if (!addTaskWakesUp) {
            wakeup(inEventLoop);
        }
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        return thread == runningThread;
    }

    /**
     * Whether a shutdown has begun.
     */
    @Override
    public boolean isShutdownNow() {
        return state >= ST_SHUTTING_DOWN;
    }

    @Override
    public boolean isShutdown() {
        return state >= ST_SHUTDOWN;
    }

    @Override
    public boolean isTerminated() {
        return state == ST_TERMINATED;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        if (inEventLoop()) {
            throw new IllegalStateException("cannot await termination of the current thread");
        }
        shutdownLatch.await(timeout, unit);
        return isTerminated();
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return promise;
    }

    @Override
    public PendingFuture<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        if (quietPeriod < 0) {
            throw new IllegalArgumentException("quietPeriod: " + quietPeriod + " (expected >= 0)");
        }
        if (timeout < quietPeriod) {
            throw new IllegalArgumentException(
                    "timeout: " + timeout + " (expected >= quietPeriod (" + quietPeriod + "))");
        }
        Preconditions2.checkNotNull(unit, "unit");
        if (isShutdownNow()) {
            return terminationFuture();
        }
        boolean inEventLoop = inEventLoop();
        boolean wakeup;
        int oldState;
        while (true) {
            if (isShutdownNow()) {
                return terminationFuture();
            }
            int newState;
            wakeup = true;
            oldState = state;
            if (inEventLoop) {
                newState = ST_SHUTTING_DOWN;
            } else if (oldState == ST_NOT_STARTED || oldState == ST_STARTED) {
                newState = ST_SHUTTING_DOWN;
            } else {
                newState = oldState;
                wakeup = false;
            }
            if (STATE_UPDATER.compareAndSet(this, oldState, newState)) {
                break;
            }
        }
        gracefulShutdownQuietPeriod = unit.toNanos(quietPeriod);
        gracefulShutdownTimeout = unit.toNanos(timeout);
        if (ensureThreadStarted(oldState)) {
            return terminationFuture();
        }
        if (wakeup) {
            pendingTasks.offer(WAKEUP_TASK);
            if (!addTaskWakesUp) {
                wakeup(inEventLoop);
            }
        }
        return terminationFuture();
    }

    /**
     * @deprecated use shutdownGracefully.
     */
    @Override
    @Deprecated
    public void shutdown() {
        if (isShutdown()) {
            return;
        }
        boolean inEventLoop = inEventLoop();
        boolean wakeup;
        int oldState;
        while (true) {
            if (isShutdownNow()) {
                return;
            }
            int newState;
            wakeup = true;
            oldState = state;
            if (inEventLoop) {
                newState = ST_SHUTDOWN;
            } else if (oldState == ST_NOT_STARTED || oldState == ST_STARTED || oldState == ST_SHUTTING_DOWN) {
                newState = ST_SHUTDOWN;
            } else {
                newState = oldState;
                wakeup = false;
            }
            if (STATE_UPDATER.compareAndSet(this, oldState, newState)) {
                break;
            }
        }
        if (ensureThreadStarted(oldState)) {
            return;
        }
        if (wakeup) {
            pendingTasks.offer(WAKEUP_TASK);
            if (!addTaskWakesUp) {
                wakeup(inEventLoop);
            }
        }
    }

    /**
     * Called by the loop: true once the executor may stop, after the queued tasks have run and
     * the quiet period has passed with no new task (or the shutdown timeout is over).
     */
    protected boolean confirmShutdown() {
        if (!isShutdownNow()) {
            return false;
        }
        if (!inEventLoop()) {
            throw new IllegalStateException("must be invoked from an event loop");
        }
        cancelAllScheduled();
        if (deadline == 0) {
            deadline = nowNanos();
        }
        if (runPendingTasks() || runShutdownHooks()) {
            if (isShutdown()) {
                return true;
            }
            if (gracefulShutdownQuietPeriod == 0) {
                return true;
            }
            pendingTasks.offer(WAKEUP_TASK);
            return false;
        }
        long now = nowNanos();
        if (isShutdown() || now - deadline > gracefulShutdownTimeout) {
            return true;
        }
        if (now - lastExecutionTime <= gracefulShutdownQuietPeriod) {
            // New tasks came in during the quiet period: check again in a while.
            pendingTasks.offer(WAKEUP_TASK);
            try {
                Thread.sleep(TimeUnit.NANOSECONDS.toMillis(Math.min(SHUTDOWN_CHECK_PERIOD / 10, gracefulShutdownQuietPeriod)) + 1);
            } catch (InterruptedException e) {
                // Ignore.
            }
            return false;
        }
        return true;
    }

    boolean tryTerminate() {
        return confirmShutdown();
    }

    private void startThread() {
        if (state == ST_NOT_STARTED) {
            if (STATE_UPDATER.compareAndSet(this, ST_NOT_STARTED, ST_STARTED)) {
                boolean success = false;
                try {
                    executor.execute(new ServiceRunnable(this));
                    success = true;
                } finally {
                    if (!success) {
                        STATE_UPDATER.compareAndSet(this, ST_STARTED, ST_NOT_STARTED);
                    }
                }
            }
        }
    }

    private boolean ensureThreadStarted(int oldState) {
        if (oldState == ST_NOT_STARTED) {
            try {
                executor.execute(new ServiceRunnable(this));
            } catch (Throwable cause) {
                STATE_UPDATER.set(this, ST_TERMINATED);
                promise.tryFailure(cause);
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                return true;
            }
        }
        return false;
    }
}
