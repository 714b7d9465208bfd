/*
 * Merges several pending operations into one promise that settles only after each counted attempt
 * has reported back. Callers raise attempts through incrementAttempts and then call finish. Each
 * setSuccess, fail, tryComplete or tryFailure counts one completion and keeps the first error.
 * Once completions equal attempts and finish has run, the outcome goes to both the source promise
 * and this task, failing with the first recorded error if there is one.
 */
package app.support;

public final class CompletableSubscriber extends VoidFutureTask {
    private int attempts;
    private boolean completed;
    private int completions;
    private Throwable error;
    private final ChannelPromise source;

    CompletableSubscriber(ChannelPromise operationPromise, NetworkChannel2 networkChannel2, TaskExecutor2 taskExecutor2) {
        super(networkChannel2, taskExecutor2);
        this.source = operationPromise;
    }

    /**
     * Settles through the try methods of both the source and this task, and returns the result of
     * this task's own try call.
     */
    private boolean emitError() {
        Throwable th = this.error;
        if (th == null) {
            this.source.trySuccess();
            return super.tryComplete((Void) null);
        }
        this.source.tryFailure(th);
        return super.tryFailure(this.error);
    }

    private ChannelPromise emitComplete() {
        Throwable th = this.error;
        if (th == null) {
            this.source.setSuccess();
            return super.setSuccess((Void) null);
        }
        this.source.fail(th);
        return super.fail(this.error);
    }

    public ChannelPromise incrementAttempts() {
        this.attempts++;
        return this;
    }

    /**
     * With zero attempts finish settles at once. For example, after two increments and one
     * success, finish only marks completed, and the second success then settles the promise.
     */
    public ChannelPromise finish() {
        if (!this.completed) {
            this.completed = true;
            int completions = this.completions;
            int attempts = this.attempts;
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

    /**
     * Failures are counted even when attempts is zero, so a failure reported before any increment
     * is still recorded, and finish then settles with that error because attempts is zero.
     */
    private boolean shouldEmit() {
        return hasPendingCompletions() || this.attempts == 0;
    }

    /**
     * Keeps only the first error; later failures still count as completions but do not replace it.
     */
    private void recordError(Throwable th) {
        if (this.error == null) {
            this.error = th;
        }
    }

    @Override
    public ChannelPromise setSuccess(Void result) {
        if (hasPendingCompletions()) {
            this.completions++;
            if (isFinished()) {
                emitComplete();
            }
        }
        return this;
    }

    @Override
    public ChannelPromise fail(Throwable th) {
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
            return emitError();
        }
        return true;
    }

    @Override
    public boolean tryFailure(Throwable th) {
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
