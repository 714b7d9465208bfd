/*
 * Abstract queue that only forwards its initial capacity to BaseQueue.
 */
package app.support;

public abstract class BoundedQueue2<E> extends BaseQueue<E> {
    public BoundedQueue2(int initialCapacity) {
        super(initialCapacity);
    }
}
