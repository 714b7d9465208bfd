package app.support;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory decorator that wraps each runnable with the given executor before
 * handing it to the delegate factory.
 */
public final class NamingThreadFactory implements ThreadFactory {
    /**
     * Delegate thread factory used to actually create Threads.
     */
    final ThreadFactory delegate;

    /**
     * Executor passed to wrapRunnable for the task of every new thread.
     */
    final TaskExecutor2 nameProvider;

    NamingThreadFactory(ThreadFactory delegate, TaskExecutor2 nameProvider) {
        this.delegate = delegate;
        this.nameProvider = nameProvider;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The delegate only ever receives the wrapped runnable, never the original.
        Thread thread = this.delegate.newThread(PropagatingExecutors.wrapRunnable(runnable, this.nameProvider));
        return thread;
    }
}
