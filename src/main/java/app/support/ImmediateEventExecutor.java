/*
 * Runs each submitted task at once on the calling thread, through one shared instance that reports
 * being in its event loop for every thread. A task submitted while another task is running on the
 * same thread goes into a per-thread queue. That queue is drained, in submission order, after the
 * outer task finishes, so nested submissions do not deepen the call stack. A Throwable thrown by a
 * task is logged and not rethrown. The shutdown methods do nothing, isShutdown and isTerminated
 * always return false, and terminationFuture returns one fixed future built with an
 * UnsupportedOperationException.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import io.netty.util.internal.logging.InternalLogger;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class ImmediateEventExecutor extends AbstractEventExecutor {
    private static final InternalLogger LOG = LoggerFactory2.getLogger(ImmediateEventExecutor.class);
    public static final ImmediateEventExecutor INSTANCE = new ImmediateEventExecutor();
    /**
     * Per-thread queue that holds tasks submitted while this thread is already inside execute.
     */
    private static final FastThreadLocal<Queue<Runnable>> pendingTasks = new RunnableQueueHolder();
    /**
     * Per-thread flag that is true while execute is running a task on this thread.
     */
    private static final FastThreadLocal<Boolean> executing = new FalseResultTask();
    private final PendingFuture<?> terminationFuture = new FailedPendingFuture<>(GlobalExecutor.INSTANCE, new UnsupportedOperationException());

    @Override
    public boolean isSuspended() {
        return false;
    }

    private ImmediateEventExecutor() {
    }

    @Override
    public <V> ListenableTask<V> newPromise() {
        return new NoopPromise<>(this);
    }

    @Override
    public <V> Promise<V> newProgressivePromise() {
        return new EmptyTask<>(this);
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        return true;
    }

    @Override
    public PendingFuture<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        return terminationFuture();
    }

    @Override
    @Deprecated
    public void shutdown() {
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return this.terminationFuture;
    }

    @Override
    public void execute(Runnable command) {
        // The format string is fetched before the task runs, so both catch blocks can log with it.
        String errorFormat = StringTable.decode(33075);
        Preconditions2.checkNotNull(command, StringTable.decode(33076));
        FastThreadLocal<Boolean> objectPool = executing;
        // For a nested call, the command is only queued, and the outer call runs it later. For
        // example, if task A calls execute(B) and then execute(C), B and C both run after A, in
        // that order.
        if (objectPool.get().booleanValue()) {
            pendingTasks.get().add(command);
            return;
        }
        // The flag is set before running, so any re-entrant execute on this thread takes the
        // queueing branch.
        objectPool.set(true);
        try {
            command.run();
        } catch (Throwable cause) {
            LOG.info(errorFormat, command, cause);
        } finally {
            Queue<Runnable> taskQueue = pendingTasks.get();
            // Tasks queued while the drain is running are polled by this same loop, so it stops
            // only once the queue is empty.
            while (true) {
                Runnable task = taskQueue.poll();
                if (task == null) {
                    break;
                }
                try {
                    task.run();
                } catch (Throwable cause) {
                    LOG.info(errorFormat, task, cause);
                }
            }
            // Clearing the flag lets the next top-level execute on this thread run its command
            // directly.
            objectPool.set(false);
        }
    }

    @Override
    public boolean inEventLoop() {
        return true;
    }
}
