package app.support;

/**
 * Content holder whose copying and reference-counting methods return this type, so chained calls
 * keep it.
 */
public interface RetainableContent extends RetainableBuffer {
    @Override
    RetainableContent copy();

    @Override
    RetainableContent duplicate();

    @Override
    RetainableContent retainedDuplicate();

    @Override
    RetainableContent replace(ReferenceCountedBuffer2 content);

    @Override
    RetainableContent retain();

    @Override
    RetainableContent retain(int increment);

    @Override
    RetainableContent touch();

    @Override
    RetainableContent touch(Object hint);
}
