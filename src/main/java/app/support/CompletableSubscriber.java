package app.support;

/**
 * Merges several attempts into one outcome. Once finish has run and completions equal attempts,
 * the result goes to source and to this promise, and the first recorded error wins.
 */
public final class CompletableSubscriber extends VoidFutureTask {
    private int attempts;
    private boolean completed;
    private int completions;
    private Throwable error;
    private final OperationPromise source;

    CompletableSubscriber(OperationPromise operationPromise, NetworkChannel2 networkChannel2, TaskExecutor2 taskExecutor2) {
        super(networkChannel2, taskExecutor2);
        this.source = operationPromise;
    }

    private boolean emitError() {
        Throwable th = this.error;
        if (th == null) {
            this.source.tryComplete();
            return super.tryComplete((Void) null);
        }
        this.source.tryFail(th);
        return super.tryFail(this.error);
    }

    private OperationPromise emitComplete() {
        Throwable th = this.error;
        if (th == null) {
            this.source.complete();
            return super.complete((Void) null);
        }
        this.source.fail(th);
        return super.fail(this.error);
    }

    /**
     * Call once per attempt. Calls after finish raise the count that isFinished compares against.
     */
    public OperationPromise incrementAttempts() {
        this.attempts++;
        return this;
    }

    public OperationPromise finish() {
        if (!this.completed) {
            this.completed = true;
            int completions = this.completions;
            int attempts = this.attempts;
            // Zero attempts completes at once. Example: attempts 2, completions 2 emits now, while
            // completions 1 waits for the last attempt.
            if (completions == attempts || attempts == 0) {
                return emitComplete();
            }
        }
        return this;
    }

    private boolean hasPendingCompletions() {
        return this.completions < this.attempts;
    }

    private boolean isFinished() {
        return this.completions == this.attempts && this.completed;
    }

    private boolean shouldEmit() {
        // With no attempts recorded, a failure is still counted and its error kept.
        return hasPendingCompletions() || this.attempts == 0;
    }

    private void recordError(Throwable th) {
        if (this.error == null) {
            // Only the first error is kept, and later ones are dropped.
            this.error = th;
        }
    }

    @Override
    public OperationPromise complete(Void result) {
        if (hasPendingCompletions()) {
            this.completions++;
            if (isFinished()) {
                emitComplete();
            }
        }
        return this;
    }

    @Override
    public OperationPromise fail(Throwable th) {
        if (shouldEmit()) {
            this.completions++;
            recordError(th);
            if (isFinished()) {
                return emitComplete();
            }
        }
        return this;
    }

    @Override
    public boolean tryComplete(Void result) {
        if (!hasPendingCompletions()) {
            return false;
        }
        this.completions++;
        if (isFinished()) {
            // The try paths end through emitError, which completes successfully when no error was
            // recorded.
            return emitError();
        }
        return true;
    }

    @Override
    public boolean tryFail(Throwable th) {
        if (!shouldEmit()) {
            return false;
        }
        this.completions++;
        recordError(th);
        if (isFinished()) {
            return emitError();
        }
        return true;
    }
}
