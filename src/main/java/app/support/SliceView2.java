/*
 * A read-only view over a range of another buffer, built through the SlicedByteBuf constructor.
 */
package app.support;

/**
 * Vista de un segmento de otro buffer.
 */
public final class SliceView2 extends SlicedByteBuf {


    public SliceView2(final ReferenceCountedBuffer2 buf, final int index, final int length) {
        super(buf, index, length);
    }

    @Override
    public boolean isWritable() {
        // Reports not writable for every slice, a zero length included.
        return false;
    }

    @Override
    public ReferenceCountedBuffer2 toReadOnly() {
        return this;
    }

    @Override
    public boolean isAt(final int index) {
        return false;
    }

    @Override
    public int ensureWritable(final int i, final boolean b) {
        return 1;
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        return this.setBytesUntil(0, this.maxCapacity()).copyRange(this.writableOffset(), this.writerIndex());
    }

    /**
     * Wraps this view itself rather than its backing buffer, so repeated calls nest SliceView2
     * layers.
     */
    @Override
    public ReferenceCountedBuffer2 setBytesUntil(final int index, final int length) {
        return new SliceView2(this, index, length);
    }
}
