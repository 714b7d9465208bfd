package app.support;

public abstract class BoundedBuffer<E> extends AtomicIndexQueue<E> {

    /**
     * Adds nothing; capacity goes straight to AtomicIndexQueue.
     */
    public BoundedBuffer(int capacity) {
        super(capacity);
    }
}
