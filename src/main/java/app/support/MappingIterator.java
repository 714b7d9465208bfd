/*
 * Wraps another iterator so that each element, cast to TaskExecutor2, is returned after passing
 * through the executor's newTaskHolder; hasNext and remove go straight to the wrapped iterator.
 */
package app.support;

import java.util.Iterator;

public class MappingIterator implements Iterator<TaskExecutor2> {

    final ThrottledExecutorService executor;

    final Iterator iterator;

    MappingIterator(ThrottledExecutorService executor, Iterator iterator) {
        this.executor = executor;
        this.iterator = iterator;
    }

    @Override
    public TaskExecutor2 next() {
        // An element that is not a TaskExecutor2 throws ClassCastException here.
        return this.executor.newTaskHolder((TaskExecutor2) iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

}
