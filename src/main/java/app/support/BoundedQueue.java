/*
 * Abstract queue that only passes its capacity on to OrderedCounter's constructor.
 */
package app.support;

public abstract class BoundedQueue<E> extends OrderedCounter<E> {

    public BoundedQueue(int capacity) {
        super(capacity);
    }
}
