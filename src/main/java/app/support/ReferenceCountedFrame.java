/*
 * Interface whose copy, duplicate, replace, retain and touch methods each return a
 * ReferenceCountedFrame, so calls chain on this type; EMPTY is one shared EmptyByteBuf.
 */
package app.support;

public interface ReferenceCountedFrame extends RetainableContentHolder, ProtocolMessage {
    public static final ReferenceCountedFrame EMPTY = new EmptyByteBuf();

    ReferenceCountedFrame touch(Object obj);

    ReferenceCountedFrame touch();

    ReferenceCountedFrame copy();

    ReferenceCountedFrame duplicate();

    ReferenceCountedFrame replace(ReferenceCountedBuffer2 buffer);

    ReferenceCountedFrame retain();

    ReferenceCountedFrame retain(int i);

    ReferenceCountedFrame retainedDuplicate();
}
