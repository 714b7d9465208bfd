package app.support;

/**
 * Handle of a job scheduled on a {@link TimedExecutor}; the job receives it when it runs.
 */
public interface ScheduledEntry {
    /**
     * Returns the executor that scheduled this entry.
     */
    TimedExecutor getHost();

    /**
     * Returns the job this entry runs.
     */
    ThrowingConsumer getJob();

    boolean isDone();

    boolean isQueued();

    /**
     * Moves an idle entry to queued; returns false if it was not idle.
     */
    boolean tryEnqueue();
}
