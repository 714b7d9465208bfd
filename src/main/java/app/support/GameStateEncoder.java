/*
 * Encoder that copies nine fields of a ChainableValue into a buffer through one fixed sequence of
 * buffer calls.
 */
package app.support;

public class GameStateEncoder
        extends MessageEncoder2<ChainableValue> {

    @Override
    public void writeFields(ReferenceCountedBuffer2 buffer, ChainableValue state) {
        // Reordering these calls changes the order in which the fields reach the buffer.
        buffer.ensureMin(state.getFlags());
        buffer.ensureMin(state.readByte());
        buffer.moveTo(state.readShort());
        buffer.ensureMin(state.peekStatus());
        buffer.ensureMin(state.readStatus());
        buffer.moveTo(state.getShort());
        buffer.writeInt(state.getLength());
        buffer.writeInt(state.readInt());
        buffer.writeLong(state.readLong());
    }
}
