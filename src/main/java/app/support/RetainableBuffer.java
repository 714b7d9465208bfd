/*
 * Narrows the return types of the inherited replace, touch, retain, copy and duplicate methods to
 * RetainableBuffer, so chained calls keep this type.
 */
package app.support;

public interface RetainableBuffer extends LengthLimit, RetainableContentHolder {

    @Override
    RetainableBuffer replace(
            ReferenceCountedBuffer2 param);

    @Override
    RetainableBuffer touch(Object param);

    @Override
    RetainableBuffer retain(int param);

    @Override
    RetainableBuffer copy();

    @Override
    RetainableBuffer duplicate();

    @Override
    RetainableBuffer retain();

    @Override
    RetainableBuffer retainedDuplicate();

    @Override
    RetainableBuffer touch();

}
