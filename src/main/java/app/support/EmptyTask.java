package app.support;

import app.support.cWV;

public class EmptyTask<V> extends AbstractTask<V> {
    public EmptyTask(cWV executor) {
        super(executor);
    }

    /**
     * Does nothing, so this task adds no check of its own.
     */
    @Override
    public void check() {

    }
}
