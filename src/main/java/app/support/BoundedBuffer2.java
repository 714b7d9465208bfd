package app.support;

/**
 * Adds only a constructor, which passes n unchanged to BoundedBufferBase.
 */
public abstract class BoundedBuffer2<E> extends BoundedBufferBase<E> {

    public BoundedBuffer2(final int n) {
        super(n);
    }
}
