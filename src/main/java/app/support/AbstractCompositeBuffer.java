package app.support;

// netty's WrappedCompositeByteBuf: a composite that hands every call to the composite it wraps
class AbstractCompositeBuffer extends ReadOnlyBufferBase implements CompositeBuffer2 {
    private final CompositeBuffer2 wrapped;

    AbstractCompositeBuffer(CompositeBuffer2 wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }

    @Override
    public CompositeBuffer2 addComponent(boolean increaseWriterIndex, ReferenceCountedBuffer2 buffer) {
        wrapped.addComponent(increaseWriterIndex, buffer);
        return this;
    }

    @Override
    public CompositeBuffer2 addComponents(boolean increaseWriterIndex, ReferenceCountedBuffer2... buffers) {
        wrapped.addComponents(increaseWriterIndex, buffers);
        return this;
    }

    @Override
    public CompositeBuffer2 addComponents(Iterable<ReferenceCountedBuffer2> buffers) {
        wrapped.addComponents(buffers);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 skipTo(int index) {
        wrapped.skipTo(index);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 slice() {
        return wrapped.slice();
    }

    @Override
    public ReferenceCountedBuffer2 retainedSlice() {
        return wrapped.retainedSlice();
    }

    @Override
    public ReferenceCountedBuffer2 retainedSlice(int index, int length) {
        return wrapped.retainedSlice(index, length);
    }

    @Override
    public ReferenceCountedBuffer2 toReadOnly() {
        return wrapped.toReadOnly();
    }

    @Override
    public int componentCount() {
        return wrapped.componentCount();
    }
}
