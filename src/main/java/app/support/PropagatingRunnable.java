package app.support;

/**
 * Runs its task with the given executor set as PropagatingExecutors' current one, and clears it
 * afterwards, also when the task throws.
 */
public final class PropagatingRunnable implements Runnable {
    final TaskExecutor2 executor;
    final Runnable task;

    PropagatingRunnable(TaskExecutor2 executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        PropagatingExecutors.setCurrent(executor);
        try {
            task.run();
        } finally {
            PropagatingExecutors.setCurrent(null);
        }
    }
}
