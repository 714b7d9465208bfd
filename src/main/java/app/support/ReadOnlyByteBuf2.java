/*
 * Read-only view over a reference-counted buffer. Derived views such as slices and duplicates are
 * wrapped again, so they stay read-only. retain, release and touch do nothing here, so the
 * retained variants simply return the plain views. Wrapping another ReadOnlyByteBuf2 passes its
 * unwrap() result instead, so wrappers of this class do not nest.
 */
package app.support;

import java.nio.ByteOrder;

public final class ReadOnlyByteBuf2 extends ReadOnlyBufferBase {

    private BufferView swappedView;

    public ReadOnlyByteBuf2(ReferenceCountedBuffer2 buffer) {
        super(buffer instanceof ReadOnlyByteBuf2 ? buffer.unwrap() : buffer);
    }

    @Override
    public ReferenceCountedBuffer2 toReadOnly() {
        return delegate.isDirect() ? this : new ReadOnlyByteBuf2(delegate.toReadOnly());
    }

    @Override
    public ReferenceCountedBuffer2 withByteOrder(ByteOrder endianness) {
        Preconditions2.checkNotNull(endianness, StringTable.decode(50651));
        // A request for the same byte order returns this wrapper. The other order gets one cached
        // BufferView over this wrapper, created on the first request and reused afterwards.
        if (endianness == byteOrder()) {
            return this;
        }

        BufferView swapped = swappedView;
        if (swapped == null) {
            swappedView = swapped = new BufferView(this);
        }
        return swapped;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesUntil(int index, int length) {
        return new ReadOnlyByteBuf2(delegate.setBytesUntil(index, length));
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        return new ReadOnlyByteBuf2(delegate.duplicate());
    }

    @Override
    public ReferenceCountedBuffer2 slice() {
        return new ReadOnlyByteBuf2(delegate.slice());
    }

    @Override
    public ReferenceCountedBuffer2 readSlice(int length) {
        return new ReadOnlyByteBuf2(delegate.readSlice(length));
    }

    @Override
    public ReferenceCountedBuffer2 retainedDuplicate() {
        return duplicate();
    }

    @Override
    public ReferenceCountedBuffer2 retainedSlice(int index, int length) {
        return setBytesUntil(index, length);
    }

    @Override
    public ReferenceCountedBuffer2 retainedSlice() {
        return slice();
    }

    @Override
    public ReferenceCountedBuffer2 retainedSliceAt(int length) {
        return readSlice(length);
    }

    @Override
    public ReferenceCountedBuffer2 retain() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 retain(int increment) {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 touch() {
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 touch(Object hint) {
        return this;
    }

    @Override
    public boolean release() {
        return false;
    }

    @Override
    public boolean release(int decrement) {
        return false;
    }
}
