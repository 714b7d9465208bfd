/*
 * Supplies ChainableValue records to the RecordReader base. They are either an empty value or
 * parsed from a buffer. The no-argument constructor uses a maxFree of 8192.
 */
package app.support;

public class ChainableValuePool extends RecordReader<ChainableValue> {
    public ChainableValuePool() {
        this(8192);
    }

    public ChainableValuePool(int maxFree) {
        super(maxFree);
    }

    @Override
    protected ChainableValue createEmpty() {
        // The same EMPTY buffer instance is passed as both constructor arguments.
        ReferenceCountedBuffer2 header = BufferFactory6.EMPTY;
        return new DefaultChainableValue(header, header);
    }

    @Override
    protected ChainableValue read(ReferenceCountedBuffer2 buffer) {
        // Fields are consumed strictly in this order, so moving any read shifts every field after
        // it. The two short fields use the LE readers.
        DefaultChainableValue tag = new DefaultChainableValue();
        tag.setFlags(buffer.readByte());
        tag.setType(buffer.readByte());
        tag.setLength(buffer.readShortLE());
        tag.setStatus(buffer.readByte());
        tag.setVersion(buffer.readByte());
        tag.setShort(buffer.readShortLE());
        tag.setOffset(buffer.readChar());
        tag.setCapacity(buffer.readChar());
        tag.setTimestamp(buffer.readUnsignedInt());
        return tag;
    }
}
