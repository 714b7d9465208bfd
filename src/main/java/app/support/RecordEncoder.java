/*
 * Writes a ParamBuilder's values into the buffer as nine successive writes. The sequence alone
 * decides where each value lands in the output, so reordering these calls changes the encoded
 * bytes.
 */
package app.support;

public class RecordEncoder extends MessageEncoder2<ParamBuilder> {
    @Override
    public void writeFields(ReferenceCountedBuffer2 buffer, ParamBuilder message) {
        buffer.ensureMin(message.getFlags());
        buffer.ensureMin(message.readByte());
        buffer.moveTo(message.readShort());
        buffer.ensureMin(message.peekStatus());
        buffer.ensureMin(message.readStatus());
        buffer.moveTo(message.getShortValue());
        buffer.writeInt(message.getLength());
        buffer.writeInt(message.readInt());
        buffer.writeLong(message.readLong());
    }
}
