package app.support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the recycled derived buffers (netty's AbstractPooledDerivedByteBuf): a view over the
 * unwrapped buffer with its own reference count; while it lives it holds one reference of the
 * buffer it was made from (the parent), and gives it back when it is deallocated, then goes back
 * to its recycler.
 */
abstract class PooledDerivedBuf extends AbstractBuffer2 {
    private final AbstractEventHandler<PooledDerivedBuf> recyclerHandle;
    private AbstractBuffer2 rootParent;
    private ReferenceCountedBuffer2 parent;

    @SuppressWarnings("unchecked")
    PooledDerivedBuf(Sink2<? extends PooledDerivedBuf> recyclerHandle) {
        super(0);
        this.recyclerHandle = (AbstractEventHandler) recyclerHandle;
    }

    /** The buffer whose reference this view holds (a tracking wrapper takes it). */
    final void setParent(ReferenceCountedBuffer2 newParent) {
        parent = newParent;
    }

    /** The buffer whose memory this view reads and writes. */
    final AbstractBuffer2 getDelegate() {
        return rootParent;
    }

    @Override
    public final ReferenceCountedBuffer2 unwrap() {
        return rootParent;
    }

    final void init(AbstractBuffer2 unwrapped, ReferenceCountedBuffer2 wrapped, int readerIndex, int writerIndex,
                    int maxCapacity) {
        // Retained first so the parent stays accessible while this is set up.
        wrapped.retain();
        parent = wrapped;
        rootParent = unwrapped;
        try {
            setMaxCapacity(maxCapacity);
            setIndexUnchecked(readerIndex, writerIndex);
            resetRefCnt();
            wrapped = null;
        } finally {
            if (wrapped != null) {
                parent = rootParent = null;
                wrapped.release();
            }
        }
    }

    @Override
    public final void deallocate() {
        // The parent is read before recycling: once recycled, this instance may be handed out again.
        ReferenceCountedBuffer2 parent = this.parent;
        recyclerHandle.onEvent(this);
        parent.release();
    }

    @Override
    public final Allocator allocator() {
        return unwrap().allocator();
    }

    @Override
    public final ByteOrder order() {
        return unwrap().byteOrder();
    }

    /** Direct when the unwrapped buffer is (netty's isDirect). */
    @Override
    public boolean isReadOnly() {
        return unwrap().isReadOnly();
    }

    /** Read-only when the unwrapped buffer is (netty's isReadOnly). */
    @Override
    public boolean isDirect() {
        return unwrap().isDirect();
    }

    @Override
    public boolean isContiguous() {
        return unwrap().isContiguous();
    }

    @Override
    public byte[] array() {
        return unwrap().array();
    }

    @Override
    public boolean isWritable() {
        return unwrap().isWritable();
    }

    @Override
    public boolean isContiguousArray() {
        return rootParent.isContiguousArray();
    }

    @Override
    public final int bufferCount() {
        return unwrap().bufferCount();
    }

    @Override
    public final int readUnsignedMedium() {
        return unwrap().readUnsignedMedium();
    }

    @Override
    public final ByteBuffer nioBuffer(int index, int length) {
        return nioBufferRange(index, length);
    }

    @Override
    public long getLong(int index) {
        return unwrap().getLong(index);
    }
}
