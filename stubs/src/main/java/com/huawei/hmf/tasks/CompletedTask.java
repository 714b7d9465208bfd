package com.huawei.hmf.tasks;

/**
 * Part of the HMF stand-in: a task that is complete from the start, with a result or an
 * exception. Listeners added to it run at once on the main-thread executor.
 */
public final class CompletedTask<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private CompletedTask(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> success(T result) {
        return new CompletedTask<>(result, null);
    }

    public static <T> Task<T> failure(Exception exception) {
        return new CompletedTask<>(null, exception);
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            TaskExecutors.uiThread().execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (exception == null) {
            TaskExecutors.uiThread().execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }
}
