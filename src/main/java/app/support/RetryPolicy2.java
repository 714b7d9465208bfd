package app.support;

/**
 * Decides what happens to a task a TaskQueue could not take: retry, or throw
 * RejectedExecutionException.
 */
public interface RetryPolicy2 {
    void rejected(Runnable task, TaskQueue queue);
}
