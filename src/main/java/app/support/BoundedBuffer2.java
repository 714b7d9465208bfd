package app.support;

/**
 * Adds only a constructor, which passes n unchanged to MaskedArrayQueue.
 */
public abstract class BoundedBuffer2<E> extends MaskedArrayQueue<E> {

    public BoundedBuffer2(final int n) {
        super(n);
    }
}
