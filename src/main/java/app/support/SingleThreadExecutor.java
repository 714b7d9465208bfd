/*
 * Executor that runs queued tasks on one thread, built on TaskQueue with the third constructor
 * flag always true. Constructors default the parent to null and, when neither an Executor nor a
 * ThreadFactory is supplied, use a NamedThreadFactory2 for this class. runAllTasks keeps draining
 * tasks until confirmShutdown allows it to stop.
 */
package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public final class SingleThreadExecutor extends TaskQueue {

    public SingleThreadExecutor() {
        this((EventExecutorBase) null);
    }

    public SingleThreadExecutor(EventExecutorBase parent) {
        this(parent, new NamedThreadFactory2(SingleThreadExecutor.class));
    }

    public SingleThreadExecutor(EventExecutorBase parent, Executor executor) {
        super(parent, executor, true);
    }

    public SingleThreadExecutor(EventExecutorBase parent, Executor executor,
                                int maxPendingTasks, RetryPolicy2 rejectedHandler) {
        super(parent, executor, true, maxPendingTasks, rejectedHandler);
    }

    public SingleThreadExecutor(EventExecutorBase parent, ThreadFactory threadFactory) {
        super(parent, threadFactory, true);
    }

    public SingleThreadExecutor(EventExecutorBase parent, ThreadFactory threadFactory,
                                int maxPendingTasks, RetryPolicy2 rejectedHandler) {
        super(parent, threadFactory, true, maxPendingTasks, rejectedHandler);
    }

    public SingleThreadExecutor(Executor executor) {
        this(null, executor);
    }

    public SingleThreadExecutor(ThreadFactory threadFactory) {
        this(null, threadFactory);
    }

    /**
     * Polls and runs tasks one at a time through safeRun, and calls afterTask after each executed
     * task. The loop exits only when confirmShutdown returns true, so an empty queue alone does
     * not end it.
     */
    @Override
    public void runAllTasks() {
        Runnable task;
        do {
            task = pollTask();
            if (task != null) {
                AbstractEventExecutor.safeRun(task);
                afterTask();
            }
        } while (!confirmShutdown());
    }

}
