/*
 * Accumulates a value as a list of reference-counted byte buffers, each made by encoding a string
 * with the charset given at construction, and keeps a running byte total in size. add appends a
 * piece, insert places one at a position, and set replaces one and releases the buffer it
 * displaces; toByteBuf then exposes all pieces as one read-only composite. retain and touch are
 * forwarded to every held buffer. Equality, hashing and ordering use only getName, compared
 * without case. Because getName returns the same constant for every instance, all instances are
 * equal and share one hash code.
 */
package app.support;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class AttributeBuffer extends AbstractRefCounted implements HttpDataItem {
    /**
     * Pieces are kept in insertion order, and both toString and toByteBuf concatenate them in this
     * list order.
     */
    private final List<ReferenceCountedBuffer2> buffers = new ArrayList();
    private final Charset charset;
    /**
     * Holds the sum of writerIndex over the buffers, which counts encoded bytes, not characters;
     * with UTF-8, add("é") raises it by 2.
     */
    private int size;

    @Override
    public void deallocate() {
    }

    /**
     * The charset is fixed for the object's lifetime and is used both for encoding in add, set and
     * insert and for decoding in toString.
     */
    AttributeBuffer(Charset charser) {
        this.charset = charser;
    }

    /**
     * Raises the count of each buffer currently held by one and returns this for chaining; pieces
     * added later are not affected.
     */
    @Override
    public HttpDataItem retain() {
        for (ReferenceCountedBuffer2 ps : this.buffers) {
            ps.retain();
        }
        return this;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public int compareTo(HttpDataItem o) {
        // Only instances of this class can be compared; any other HttpDataItem raises
        // ClassCastException with both data types in the message.
        if (o instanceof AttributeBuffer) {
            return compareValue((AttributeBuffer) o);
        }
        throw new ClassCastException(new StringBuilder().append(StringTable.decode(24702)).append(getHttpDataType()).append(StringTable.decode(24703)).append(o.getHttpDataType()).toString());
    }

    public int compareValue(AttributeBuffer attr) {
        return getName().compareToIgnoreCase(attr.getName());
    }

    public void add(String value) {
        // A null value fails here, before any buffer is allocated, so size is left unchanged.
        Preconditions2.checkNotNull((Object) value, StringTable.decode(24700));
        ReferenceCountedBuffer2 ps = BufferFactory6.copiedBuffer(value, this.charset);
        this.buffers.add(ps);
        // For a freshly copied buffer, writerIndex equals its encoded length.
        this.size += ps.writerIndex();
    }

    public void set(String value, int index) {
        Preconditions2.checkNotNull((Object) value, StringTable.decode(24705));
        ReferenceCountedBuffer2 val = BufferFactory6.copiedBuffer(value, this.charset);
        // set only replaces existing positions; an index outside 0 to count-1 throws from the
        // list.
        ReferenceCountedBuffer2 old = this.buffers.set(index, val);
        // The displaced buffer's bytes come off the total and its reference is released, since the
        // list no longer holds it; replacing a 3-byte piece with a 5-byte one raises size by 2
        // overall.
        if (old != null) {
            this.size -= old.writerIndex();
            old.release();
        }
        this.size += val.writerIndex();
    }

    public void insert(String value, int index) {
        Preconditions2.checkNotNull((Object) value, StringTable.decode(24701));
        ReferenceCountedBuffer2 val = BufferFactory6.copiedBuffer(value, this.charset);
        // Unlike set, the index may equal the current count, which appends; later pieces shift one
        // place right.
        this.buffers.add(index, val);
        this.size += val.writerIndex();
    }

    public ReferenceCountedBuffer2 toByteBuf() {
        // The writer index is set to the tracked total so the composite spans every byte of every
        // piece, in list order.
        return BufferFactory6.compositeBuffer().addComponents(this.buffers).setWriterIndex(getSize()).asReadOnly(0);
    }

    @Override
    public HttpDataItem touch(Object hint) {
        for (ReferenceCountedBuffer2 ps : this.buffers) {
            ps.touch(hint);
        }
        return this;
    }

    @Override
    public HttpDataItem retain(int increment) {
        for (ReferenceCountedBuffer2 ps : this.buffers) {
            ps.retain(increment);
        }
        return this;
    }

    @Override
    public HttpDataItem touch() {
        for (ReferenceCountedBuffer2 ps : this.buffers) {
            ps.touch();
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttributeBuffer)) {
            return false;
        }
        AttributeBuffer attribute = (AttributeBuffer) o;
        return getName().equalsIgnoreCase(attribute.getName());
    }

    @Override
    public int hashCode() {
        return HashCompareUtil.hashIgnoreCase(getName());
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Each piece is decoded on its own with the stored charset, and the results are joined in
        // list order.
        for (ReferenceCountedBuffer2 ps : this.buffers) {
            result.append(ps.toStringWith(this.charset));
        }
        return result.toString();
    }

    @Override
    public HttpDataItem.HttpDataType getHttpDataType() {
        return HttpDataItem.HttpDataType.InternalAttribute;
    }

    @Override
    public String getName() {
        // Returns a constant, so equals, hashCode and compareTo all see the same name for every
        // instance.
        return StringTable.decode(24704);
    }
}
