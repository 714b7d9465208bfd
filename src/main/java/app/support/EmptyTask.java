/*
 * Promise bound to the given executor, whose check method does nothing.
 */
package app.support;


public class EmptyTask<V> extends BasePromise<V> {
    public EmptyTask(TaskExecutor2 executor) {
        super(executor);
    }

    @Override
    public void check() {

    }
}
