/*
 * Adapts a Runnable to a Callable: call runs the task and then returns the fixed result given at
 * construction, and any runtime exception from the task propagates unchanged.
 */
package app.support;

import java.util.concurrent.Callable;

public final class RunnableAdapter<T> implements Callable<T> {
    final Runnable task;
    final T result;
    RunnableAdapter(Runnable task, T result) {
        this.task = task;
        this.result = result;
    }
    @Override
    public T call() {
        task.run();
        return result;
    }
    @Override
    public String toString() {
        return StringTable.decode(21074) + task + StringTable.decode(21075) + result + ")";
    }
}
