package com.peltara.acron.scheduler;

/**
 * The outcome of one run: success, or a failure that is retried or not; a result may also cancel
 * the task's later runs.
 */
public final class ExecutionResult {
    public static final ExecutionResult RESULT_SUCCESS = new ExecutionResult(true, false, false);
    public static final ExecutionResult RESULT_FAILURE = new ExecutionResult(false, true, false);
    public static final ExecutionResult RESULT_FAILURE_REMOVE_AND_NO_RETRY = new ExecutionResult(false, false, true);

    private final boolean successful;
    private final boolean retry;
    private final boolean cancelSubsequent;

    public ExecutionResult(boolean successful, boolean retry, boolean cancelSubsequent) {
        this.successful = successful;
        this.retry = retry;
        this.cancelSubsequent = cancelSubsequent;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean shouldRetry() {
        return retry;
    }

    public boolean shouldCancelSubsequent() {
        return cancelSubsequent;
    }

    public static final class Builder {
        public ExecutionResult createFailureResult() {
            return RESULT_FAILURE;
        }
    }
}
