package app.support;

/**
 * One component of {@link CompositeBuffer} (netty's FixedCompositeByteBuf.Component): its buffer,
 * its slot in the component array and the composite indexes where it starts and ends. Written
 * from CompositeBuffer, which caches it in the component's slot.
 */
final class CompositeComponent extends ReadOnlyBufferBase {
    final int componentIndex;
    final int offset;
    final int endOffset;
    final ReferenceCountedBuffer2 buffer;

    CompositeComponent(int componentIndex, int offset, ReferenceCountedBuffer2 buffer) {
        super(buffer);
        this.componentIndex = componentIndex;
        this.offset = offset;
        // Each component contributes its writerIndex bytes, as findComponent counts them.
        this.endOffset = offset + buffer.writerIndex();
        this.buffer = buffer;
    }
}
