package app.support;

public class GameStateEncoder
        extends MessageEncoder2<ChainableValue> {

    @Override
    public void writeFields(ReferenceCountedBuffer2 buffer, ChainableValue state) {
        buffer.ensureMin(state.getCapacity());
        buffer.ensureMin(state.getLimit());
        buffer.moveTo(state.getPosition());
        buffer.ensureMin(state.getCount());
        buffer.ensureMin(state.getSize());
        buffer.moveTo(state.getShort());
        buffer.ensureWritable(state.getHeadroom());
        buffer.ensureWritable(state.getTailroom());
        buffer.writeLong(state.getTimestamp());
    }
}
