/*
 * Redeclares methods from RetainableContentHolder and NetworkCallbacks with ReferenceCountedBuf as
 * the return type, so chained calls such as retain().touch() keep this type without casts.
 */
package app.support;

public interface ReferenceCountedBuf extends RetainableContentHolder, NetworkCallbacks {

    @Override
    ReferenceCountedBuf touch();

    @Override
    ReferenceCountedBuf touch(Object hint);

    @Override
    ReferenceCountedBuf retain();

    @Override
    ReferenceCountedBuf retain(int increment);

    @Override
    ReferenceCountedBuf replace(ReferenceCountedBuffer2 buf);

    @Override
    ReferenceCountedBuf duplicate();

    @Override
    ReferenceCountedBuf retainedDuplicate();

    @Override
    ReferenceCountedBuf copy();
}
