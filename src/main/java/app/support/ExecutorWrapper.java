package app.support;

import java.util.concurrent.Executor;

/**
 * Every task passes through PropagatingExecutors.wrapRunnable with runnableWrapper before it reaches
 * the delegate executor.
 */
public final class ExecutorWrapper implements Executor {
    final Executor delegate;
    final TaskExecutor2 runnableWrapper;

    ExecutorWrapper(Executor executor, TaskExecutor2 taskExecutor) {
        delegate = executor;
        runnableWrapper = taskExecutor;
    }

    @Override
    public void execute(Runnable action) {
        delegate.execute(PropagatingExecutors.wrapRunnable(action, runnableWrapper));
    }
}
