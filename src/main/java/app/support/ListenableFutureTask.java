/*
 * Wraps a Runnable or Callable as a future that runs the work once, completes with its result or
 * thrown error, and can be cancelled. The inherited public completion methods are overridden to
 * throw or return false. Completion therefore goes through run, setSuccess, setFailure,
 * trySuccess, tryFailureInternal and cancel, which call the parent versions directly. Whenever one
 * of these completes the task, the task field is replaced by a named sentinel, which drops this
 * object's reference to the wrapped work.
 */
package app.support;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

public class ListenableFutureTask<V> extends AbstractTask<V>
        implements RunnableFuture<V> {

    /**
     * Sentinels stored in task after success, cancellation or failure, so the field no longer
     * holds the wrapped work once the outcome is known.
     */
    private static final Runnable SUCCESS_TASK =
            new NamedTask(StringTable.decode(4126));

    private static final Runnable CANCEL_TASK =
            new NamedTask(StringTable.decode(4127));

    private static final Runnable FAILURE_TASK =
            new NamedTask(StringTable.decode(4128));

    /**
     * Holds a Runnable, a Callable or, after completion, one of the sentinels. call2 relies on it
     * being one of these two types.
     */
    private Object task;

    /**
     * Returns false without completing, so this entry point cannot finish the task. trySuccess
     * uses the parent's version instead.
     */
    @Override
    public final boolean attemptSuccess(V result) {
        return false;
    }

    ListenableFutureTask(TaskExecutor2 onError, Runnable runnable) {
        super(onError);
        task = runnable;
    }

    @Override
    public final BatchListener<V> succeed(V result) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean beginExecution() {
        throw new IllegalStateException();
    }

    @Override
    public StringBuilder toStringBuilder() {
        StringBuilder builder = super.toStringBuilder();
        // Overwrites the parent's last character with a comma, then appends the task and a closing
        // parenthesis. After completion, the appended task is the sentinel.
        builder.setCharAt(builder.length() - 1, ',');

        return builder.append(StringTable.decode(4129))
                .append(task)
                .append(')');
    }

    ListenableFutureTask(TaskExecutor2 onError, Callable<V> callable) {
        super(onError);
        task = callable;
    }

    ListenableFutureTask(TaskExecutor2 onError, Runnable runnable, V result) {
        super(onError);
        // With a null result, the runnable is kept as it is and call2 returns null after running
        // it. Otherwise Executors.callable wraps it so that call2 returns the given result; for
        // example, a result of 5 yields 5.
        task = result == null ? runnable : Executors.callable(runnable, result);
    }

    /**
     * Stores the sentinel only when done is true and returns done unchanged, so callers pass
     * through the parent's success flag.
     */
    private boolean updateTask(boolean done, Runnable newTask) {
        if (done) {
            task = newTask;
        }

        return done;
    }

    /**
     * Completes through the parent's succeed, bypassing the throwing override, and then stores the
     * success sentinel.
     */
    public final BatchListener<V> setSuccess(V result) {
        super.succeed(result);
        updateTask(true, SUCCESS_TASK);
        return this;
    }

    public final BatchListener<V> setFailure(Throwable cause) {
        super.fail(cause);
        updateTask(true, FAILURE_TASK);
        return this;
    }

    /**
     * A Callable's value is returned, while a Runnable is run and null is returned. Exceptions
     * propagate to run, which records them as the failure.
     */
    public V call2() throws Throwable {
        Object current = task;

        if (current instanceof Callable) {
            return ((Callable<V>) (current)).call();
        } else {
            ((Runnable) current).run();
            return null;
        }
    }

    protected final boolean tryFailureInternal(Throwable cause) {
        return updateTask(super.tryFailure(cause), FAILURE_TASK);
    }

    @Override
    public final boolean tryFailure(Throwable cause) {
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only a cancellation that the parent accepted replaces the task with the cancel sentinel.
        return updateTask(super.cancel(mayInterruptIfRunning), CANCEL_TASK);
    }

    @Override
    public final BatchListener<V> fail(Throwable cause) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity equality, matching the identity hash below, so two tasks compare equal only
        // when they are the same object.
        return (this == o);
    }

    protected final boolean shouldRun() {
        return super.beginExecution();
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    public final boolean trySuccess(V result) {
        return updateTask(super.attemptSuccess(result), SUCCESS_TASK);
    }

    @Override
    public void run() {
        try {
            // shouldRun is the parent's beginExecution; when the parent refuses to start
            // execution, the method returns without running the work.
            if (!shouldRun()) {
                return;
            }

            V result = call2();
            setSuccess(result);
        } catch (Throwable e) {
            // Any Throwable from the work, including an Error, becomes the failure cause.
            setFailure(e);
        }
    }
}
