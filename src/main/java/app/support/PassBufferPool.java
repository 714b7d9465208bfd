package app.support;

public class PassBufferPool extends RecordReader<ParamBuilder> {
    public PassBufferPool() {
        // Defaults the entry limit passed to the superclass to 8192.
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
        ExtendedBufHolder holder = new ExtendedBufHolder();
        holder.setFirstByte(buffer.readByte());
        holder.setSecondByte(buffer.readByte());
        holder.setFirstShort(buffer.readShortLE());
        holder.setThirdByte(buffer.readByte());
        holder.setFourthByte(buffer.readByte());
        holder.setShortValue(buffer.readShortLE());
        holder.setFirstInt(buffer.arrayLength());
        holder.setSecondInt(buffer.arrayLength());
        holder.setLongValue(buffer.readUnsignedInt());
        return holder;
    }

}
