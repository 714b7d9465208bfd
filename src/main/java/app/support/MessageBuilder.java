/*
 * Declares a message with flags, type, status, timestamp, offset, capacity and buffer or payload
 * content. Setters return a MessageBuilder so calls chain, and the read methods return primitive
 * values.
 */
package app.support;

/**
 * Fluent wrapper for assembling Message payloads
 */
public interface MessageBuilder extends RetainableHolder {

    byte readByte();

    MessageBuilder duplicate();

    byte getFlags();

    MessageBuilder retainAll();

    long readLong();

    int readInt();

    ReferenceCountedBuffer2 getContent();

    int getLength();

    MessageBuilder setFlags(byte b);

    MessageBuilder setTimestamp(long currentTimeMillis);

    MessageBuilder setType(byte b);

    MessageBuilder setOffset(int dataOffset);

    MessageBuilder setBuffer(ReferenceCountedBuffer2 byteBuf);

    MessageBuilder attach(Object o);

    MessageBuilder setStatus(byte b);

    ReferenceCountedBuffer2 getPayload();

    MessageBuilder setCapacity(int size);

    MessageBuilder setPayload(ReferenceCountedBuffer2 payload);

    MessageBuilder reserve(int headerSize);

    byte readStatus();

    byte peekStatus();

    short readShort();
}
