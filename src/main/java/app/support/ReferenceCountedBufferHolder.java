/*
 * Narrows the return types of the inherited duplicate, replace, retain, touch and copy methods to
 * this interface, so calls can be chained without casts; it declares no new behaviour.
 */
package app.support;

import app.support.ReferenceCountedBuffer2;
import app.support.ccN;

/**
 * Reference counted holder of buffer content.
 */
public interface ReferenceCountedBufferHolder extends ReferenceCounted2, ccN {
    @Override
    ReferenceCountedBufferHolder duplicate();

    @Override
    ReferenceCountedBufferHolder replace(ReferenceCountedBuffer2 content);

    @Override
    ReferenceCountedBufferHolder touch(Object hint);

    @Override
    ReferenceCountedBufferHolder retainedDuplicate();

    @Override
    ReferenceCountedBufferHolder retain(int increment);

    @Override
    ReferenceCountedBufferHolder retain();

    @Override
    ReferenceCountedBufferHolder copy();

    @Override
    ReferenceCountedBufferHolder touch();
}
