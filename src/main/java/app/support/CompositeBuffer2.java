package app.support;

/**
 * A buffer made of other buffers, read and written as one.
 */
public interface CompositeBuffer2 extends ReferenceCountedBuffer2 {
    CompositeBuffer2 addComponent(boolean increaseWriterIndex, ReferenceCountedBuffer2 buffer);

    CompositeBuffer2 addComponents(boolean increaseWriterIndex, ReferenceCountedBuffer2... buffers);

    /** Adds the buffers as components in order, leaving the writer index where it is. */
    CompositeBuffer2 addComponents(Iterable<ReferenceCountedBuffer2> buffers);

    ReferenceCountedBuffer2 skipTo(int index);

    /** How many component buffers it holds (netty's numComponents). */
    int componentCount();
}
