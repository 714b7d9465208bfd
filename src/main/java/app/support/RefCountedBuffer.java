/*
 * Declares a buffer holder type whose every operation returns the same type, so calls can be
 * chained. It also exposes one shared EMPTY instance, created when the interface is initialized.
 */
package app.support;

public interface RefCountedBuffer extends RetainableContentHolder {
    public static final RefCountedBuffer EMPTY = new EmptyByteBuf4();

    RefCountedBuffer copy();

    RefCountedBuffer duplicate();

    RefCountedBuffer replace(ReferenceCountedBuffer2 referenceCountedBuffer2);

    RefCountedBuffer retain();

    RefCountedBuffer retain(int i);

    RefCountedBuffer retainedDuplicate();

    RefCountedBuffer touch();

    RefCountedBuffer touch(Object obj);
}
