/*
 * Runs tasks one at a time on threads borrowed from a TaskExecutor2 delegate. execute queues a
 * task and, if the executor was idle, submits this object to the delegate. The state moves 0
 * (idle) to 1 (submitted) to 2 (running). run drains up to maxBatch tasks, then either resubmits
 * itself so other work on the delegate gets a turn or returns to idle. executingThread records the
 * thread inside run for inEventLoop, and shutdown and termination calls all forward to the
 * delegate.
 */
package app.support;

import java.util.Queue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialEventExecutor extends AbstractEventExecutor implements Runnable, HandlerMarker {

    private static final int IDLE = 0;
    private static final int RUNNING = 0;
    private static final int MAX_TASKS = 0;

    static {
        NativeBridge.register(SerialEventExecutor.class, 1621);
    }

    private final Queue<Runnable> taskQueue = UnsafeAccess.newMpscQueue();
    private final AtomicInteger state = new AtomicInteger();
    private final AtomicReference<Thread> executingThread = new AtomicReference<Thread>();
    private final TaskExecutor2 delegate;
    /**
     * Tasks run per pass of run before it resubmits itself.
     */
    private final int maxBatch;

    SerialEventExecutor(TaskExecutor2 delegate, int maxTaskExecutePerRequest) {
        super(delegate);
        this.delegate = delegate;
        this.maxBatch = maxTaskExecutePerRequest;

    }

    @Override
    public boolean isShutdownNow() {
        return delegate.isShutdown();
    }

    @Override
    public PendingFuture<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit timeUnit) {
        return delegate.scheduleShutdown(quietPeriod, timeout, timeUnit);
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        // True only for the thread inside run right now; executingThread is cleared whenever run
        // leaves.
        return executingThread.get() == thread;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit timeUnit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public void execute(Runnable task) {
        if (taskQueue.offer(task)) {
            // task queued successfully, attempting to start execution
            if (state.compareAndSet(0, 1)) {
                delegate.execute(this);
            } // else: the executor is already running, so no action necessary
        } else {
            // The queue refused the task, so it is rejected rather than silently dropped.
            throw new RejectedExecutionException();
        }
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return delegate.terminationFuture();
    }

    @Override public void run() {
        // Only the run that wins the change from 1 to 2 goes on; any other finds a different state
        // and returns.
        if (!state.compareAndSet(1, 2)) {
            return;
        }
        final Thread runningThread = Thread.currentThread();
        executingThread.set(runningThread);
        for (;;) {
            int taskCount = 0;
            try {
                while (taskCount < maxBatch) {
                    Runnable task = taskQueue.poll();
                    if (task == null) {
                        break;
                    }
                    AbstractEventExecutor.safeRun(task);
                    taskCount++;
                }
            } finally {
                // Batch limit reached, e.g. maxBatch 16 and 16 tasks run, so more may be queued:
                // the state returns to 1 and run is resubmitted. If the delegate rejects that, the
                // state goes back to 2 and this thread keeps looping.
                if (taskCount == maxBatch) {
                    // Avoid dominating the shared thread pool, this task will be re-submitted.
                    try {
                        state.set(1);
                        // Cleared before resubmitting, as the next run may be on another thread.
                        executingThread.compareAndSet(runningThread, null);
                        delegate.execute(this);
                        return;
                    } catch (Throwable e) {
                        state.set(2);
                    }
                } else {
                    // Fewer than maxBatch tasks ran, so the queue was seen empty; going idle first
                    // lets a concurrent execute claim the change from 0 to 1.
                    state.set(0);
                    // A task may have been queued after the last poll; keep running only if the state is reclaimed.
                    if (taskQueue.isEmpty() || !state.compareAndSet(0, 2)) {
                        // Either nothing is queued, or a concurrent execute already moved the
                        // state to 1 and resubmitted, so this thread leaves.
                        executingThread.compareAndSet(runningThread, null);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
