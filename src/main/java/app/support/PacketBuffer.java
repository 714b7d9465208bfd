/*
 * Buffer interface whose methods declared here, except getCapacity and readByte, return
 * PacketBuffer so calls can chain.
 */
package app.support;

public interface PacketBuffer extends ByteSource, RetainableContentHolder {
    PacketBuffer reset();
    PacketBuffer setCapacity(int value);
    PacketBuffer writeBuffer(ReferenceCountedBuffer2 buffer);
    PacketBuffer writeObject(Object hint);
    PacketBuffer discard();
    PacketBuffer compact();
    PacketBuffer clearBuffer();
    int getCapacity();
    PacketBuffer copy2();
    byte readByte();
}
