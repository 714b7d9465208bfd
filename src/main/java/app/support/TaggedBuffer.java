/*
 * Wraps a reference-counted buffer together with a fixed int tag and byte kind, which getCapacity
 * and readByte return. Methods that derive a new buffer pass it through writeBuffer, which builds
 * a fresh TaggedBuffer with the same tag and kind. Count and touch operations act on the
 * superclass and return this.
 */
package app.support;

public final class TaggedBuffer extends BufferHolderWrapper implements PacketBuffer {

    private final int tag;
    private final byte kind;

    public TaggedBuffer(int tag, byte kind, ReferenceCountedBuffer2 byteBuf) {
        super(byteBuf);
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public TaggedBuffer copy2() {
        // Returns a new wrapper around a retained duplicate of the content; retainedDuplicate
        // routes here.
        return writeBuffer(content().retainedDuplicate());
    }

    @Override
    public TaggedBuffer setCapacity(int increment) {
        // Passes increment to the superclass retain and returns this; retain(int) routes here.
        super.retain(increment);
        return this;
    }

    @Override
    public TaggedBuffer writeBuffer(ReferenceCountedBuffer2 replace) {
        // Every derived or replaced buffer is rebuilt here, so tag and kind carry over to the new
        // wrapper.
        return new TaggedBuffer(tag, kind, replace);
    }

    @Override
    public TaggedBuffer writeObject(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public TaggedBuffer compact() {
        super.touch();
        return this;
    }

    @Override
    public TaggedBuffer copy() {
        // copy goes through reset, which wraps the result of the content's compact. duplicate and
        // clearBuffer likewise wrap content().resetAll().
        return reset();
    }

    @Override
    public TaggedBuffer duplicate() {
        return writeBuffer(content().resetAll());
    }

    @Override
    public PacketBuffer clearBuffer() {
        return duplicate();
    }

    @Override
    public TaggedBuffer reset() {
        return writeBuffer(content().compact());
    }

    @Override
    public TaggedBuffer discard() {
        super.retain();
        return this;
    }

    @Override
    public int getCapacity() {
        return tag;
    }

    @Override
    public byte readByte() {
        return kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TaggedBuffer)) {
            return false;
        }
        TaggedBuffer other = (TaggedBuffer) obj;
        // Tag and kind are compared before superclass equality. The check uses instanceof, and
        // because the class is final only TaggedBuffer instances can match.
        return tag == other.tag &&
               kind == other.kind &&
               super.equals(other);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with superclass hash h, tag 7 and kind -1 the result is (31h + 7) * 31 - 1,
        // since the int cast keeps the byte's sign.
        result = 31 * result + tag;
        result = 31 * result + (int) kind;
        return result;
    }

    @Override
    public TaggedBuffer replace(ReferenceCountedBuffer2 byteBuf) {
        return writeBuffer(byteBuf);
    }

    @Override
    public TaggedBuffer retain() {
        return discard();
    }

    @Override
    public TaggedBuffer retain(int increment) {
        return setCapacity(increment);
    }

    @Override
    public TaggedBuffer retainedDuplicate() {
        return copy2();
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this)
                + StringTable.decode(82881) + tag + StringTable.decode(82882) + (int) kind + StringTable.decode(82883) + contentString() + ")";
    }

    @Override
    public TaggedBuffer touch() {
        return compact();
    }

    @Override
    public TaggedBuffer touch(Object hint) {
        return writeObject(hint);
    }
}
