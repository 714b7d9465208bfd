package app.support;

/**
 * Vista de un segmento de otro buffer.
 */
public final class SliceView2 extends BaseRaster {


    public SliceView2(final ReferenceCountedBuffer2 buf, final int index, final int length) {
        super(buf, index, length);
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty for every slice, a zero length included.
        return false;
    }

    @Override
    public ReferenceCountedBuffer2 asSelf() {
        return this;
    }

    @Override
    public boolean isSet(final int index) {
        return false;
    }

    @Override
    public int countBits(final int i, final boolean b) {
        return 1;
    }

    @Override
    public ReferenceCountedBuffer2 duplicate() {
        return this.slice(0, this.maxCapacity()).copyRange(this.writableOffset(), this.capacityLimit());
    }

    @Override
    public ReferenceCountedBuffer2 slice(final int index, final int length) {
        // The new view wraps this view rather than its source buffer, so slices nest.
        return new SliceView2(this, index, length);
    }
}
