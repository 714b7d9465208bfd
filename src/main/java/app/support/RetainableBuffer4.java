/*
 * Narrows the return type of the inherited copy, duplicate, replace, retain and touch operations
 * to RetainableBuffer4, so chained calls keep this type.
 */
package app.support;

public interface RetainableBuffer4 extends RetainableHolder, ReferenceCountedFrame {

    RetainableBuffer4 replace(ReferenceCountedBuffer2 buffer);

    RetainableBuffer4 copy();

    RetainableBuffer4 retain();

    RetainableBuffer4 retain(int payloads);

    RetainableBuffer4 touch(Object route);

    RetainableBuffer4 duplicate();

    RetainableBuffer4 touch();

    RetainableBuffer4 retainedDuplicate();
}
