/*
 * RecordReader of ParamBuilder records with a default maxEntries of 8192. It supplies an empty
 * holder over BufferFactory6.EMPTY and a parser for one record.
 */
package app.support;

public class PassBufferPool extends RecordReader<ParamBuilder> {
    public PassBufferPool() {
        this(8192);
    }

    public PassBufferPool( int maxEntries) {
        super(maxEntries);
    }

    @Override
    protected ParamBuilder createEmpty() {
        ReferenceCountedBuffer2 empty = BufferFactory6.EMPTY;
        return new ExtendedBufHolder(empty, empty);
    }

    @Override
    protected ParamBuilder read(ReferenceCountedBuffer2 buffer) {
        // Reads in this order: a flags byte, a type byte, a little-endian short length, status and
        // version bytes, another little-endian short, two arrayLength values and an unsigned int
        // timestamp.
        ExtendedBufHolder holder = new ExtendedBufHolder();
        holder.setFlags(buffer.readByte());
        holder.setType(buffer.readByte());
        holder.setLength(buffer.readShortLE());
        holder.setStatus(buffer.readByte());
        holder.setVersion(buffer.readByte());
        holder.setShortValue(buffer.readShortLE());
        holder.setOffset(buffer.arrayLength());
        holder.setCapacity(buffer.arrayLength());
        holder.setTimestamp(buffer.readUnsignedInt());
        return holder;
    }

}
