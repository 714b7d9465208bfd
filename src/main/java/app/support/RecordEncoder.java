package app.support;

public class RecordEncoder extends MessageEncoder2<ParamBuilder> {
    @Override
    protected void writeFields(ReferenceCountedBuffer2 buffer, ParamBuilder message) {
        // Fields are written in the order shown, and that order is the encoded layout. Reordering
        // these calls changes the output.
        buffer.ensureMin(message.getMagic());
        buffer.ensureMin(message.getOpcode());
        buffer.moveTo(message.getKeyLength());
        buffer.ensureMin(message.getExtrasLength());
        buffer.ensureMin(message.getDataType());
        buffer.moveTo(message.getShortValue());
        buffer.ensureWritable(message.getTotalBodyLength());
        buffer.ensureWritable(message.getOpaque());
        buffer.append(message.getCas());
    }
}
