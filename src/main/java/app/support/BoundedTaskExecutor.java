package app.support;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An ordered executor on top of one child of a {@link ThrottledExecutorService}: its tasks queue
 * here and run one after another on the child, at most {@code maxPending} per turn; then it gives
 * the child's thread back and submits itself again, so it never holds a thread for long.
 */
final class BoundedTaskExecutor extends AbstractEventExecutor implements Runnable, HandlerMarker {
    private static final int NONE = 0;
    private static final int SUBMITTED = 1;
    private static final int RUNNING = 2;

    private final TaskExecutor2 executor;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();
    private final AtomicInteger state = new AtomicInteger();
    private final int maxPending;
    private final AtomicReference<Thread> executingThread = new AtomicReference<Thread>();

    BoundedTaskExecutor(TaskExecutor2 executor, int maxPending) {
        super(executor);
        this.executor = executor;
        this.maxPending = maxPending;
    }

    @Override
    public void run() {
        if (!state.compareAndSet(SUBMITTED, RUNNING)) {
            return;
        }
        Thread current = Thread.currentThread();
        executingThread.set(current);
        for (;;) {
            int i = 0;
            try {
                for (; i < maxPending; i++) {
                    Runnable task = tasks.poll();
                    if (task == null) {
                        break;
                    }
                    safeRun(task);
                }
            } finally {
                if (i == maxPending) {
                    try {
                        state.set(SUBMITTED);
                        executingThread.compareAndSet(current, null);
                        executor.execute(this);
                        return;
                    } catch (Throwable ignore) {
                        // The child refused (most likely its queue is full): keep running here
                        // and try again after the next turn.
                        state.set(RUNNING);
                    }
                } else {
                    state.set(NONE);
                    // A task offered between the last poll and the state change above either
                    // submitted this executor again (state now SUBMITTED) or is run by this loop.
                    if (tasks.isEmpty() || !state.compareAndSet(NONE, RUNNING)) {
                        executingThread.compareAndSet(current, null);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        return executingThread.get() == thread;
    }

    @Override
    public PendingFuture<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        return executor.shutdownGracefully(quietPeriod, timeout, unit);
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return executor.terminationFuture();
    }

    @Override
    @Deprecated
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        if (!tasks.offer(command)) {
            throw new RejectedExecutionException();
        }
        if (state.compareAndSet(NONE, SUBMITTED)) {
            executor.execute(this);
        }
    }
}
