package app.support;

/**
 * The memcache binary message header with its key and extras (netty's AbstractBinaryMemcacheMessage),
 * written from its callers: the setters under the names the decoders call ({@link ChainableValuePool}),
 * the getters under {@link MessageBuilder}'s names, which the encoders read. The payload is the
 * extras, the content the key, in the order {@link MessageEncoder2} writes them.
 */
public abstract class BufHolderBase extends AbstractRefCounted implements MessageBuilder {
    private ReferenceCountedBuffer2 key;
    private ReferenceCountedBuffer2 extras;
    private byte magic;
    private byte opcode;
    private short keyLength;
    private byte extrasLength;
    private byte dataType;
    private int totalBodyLength;
    private int opaque;
    private long cas;
    private SignalResult state = SignalResult.CANCELLED;

    protected BufHolderBase(ReferenceCountedBuffer2 key, ReferenceCountedBuffer2 extras) {
        this.key = key;
        this.extras = extras;
        keyLength = key == null ? 0 : (short) key.readableBytes();
        extrasLength = extras == null ? 0 : (byte) extras.readableBytes();
        totalBodyLength = keyLength + extrasLength;
    }

    @Override public ReferenceCountedBuffer2 getContent() { return key; }
    @Override public ReferenceCountedBuffer2 getPayload() { return extras; }
    @Override public byte getFlags() { return magic; }
    @Override public byte readByte() { return opcode; }
    @Override public short readShort() { return keyLength; }
    @Override public byte peekStatus() { return extrasLength; }
    @Override public byte readStatus() { return dataType; }
    @Override public int getLength() { return totalBodyLength; }
    @Override public int readInt() { return opaque; }
    @Override public long readLong() { return cas; }
    @Override public SignalResult getState() { return state; }
    @Override public void setState(SignalResult state) { this.state = state; }

    /** Sets the key; the key length and the total body length follow it. */
    @Override
    public MessageBuilder setBuffer(ReferenceCountedBuffer2 key) {
        if (this.key != null) {
            this.key.release();
        }
        this.key = key;
        short oldKeyLength = keyLength;
        keyLength = key == null ? 0 : (short) key.readableBytes();
        totalBodyLength = totalBodyLength + keyLength - oldKeyLength;
        return this;
    }

    /** Sets the extras; the extras length and the total body length follow them. */
    @Override
    public MessageBuilder setPayload(ReferenceCountedBuffer2 extras) {
        if (this.extras != null) {
            this.extras.release();
        }
        this.extras = extras;
        short oldExtrasLength = extrasLength;
        extrasLength = extras == null ? 0 : (byte) extras.readableBytes();
        totalBodyLength = totalBodyLength + extrasLength - oldExtrasLength;
        return this;
    }

    @Override public MessageBuilder setFlags(byte magic) { this.magic = magic; return this; }
    @Override public MessageBuilder setType(byte opcode) { this.opcode = opcode; return this; }
    @Override public MessageBuilder setStatus(byte extrasLength) { this.extrasLength = extrasLength; return this; }
    @Override public MessageBuilder setTimestamp(long cas) { this.cas = cas; return this; }
    /** The total body length: extras, key and value. */
    @Override public MessageBuilder setOffset(int totalBodyLength) { this.totalBodyLength = totalBodyLength; return this; }
    @Override public MessageBuilder setCapacity(int opaque) { this.opaque = opaque; return this; }
    public MessageBuilder setLength(short keyLength) { this.keyLength = keyLength; return this; }
    public MessageBuilder setVersion(byte dataType) { this.dataType = dataType; return this; }

    @Override
    public void deallocate() {
        if (key != null) {
            key.release();
        }
        if (extras != null) {
            extras.release();
        }
    }

    @Override public MessageBuilder retain() { return retainAll(); }
    @Override public MessageBuilder retain(int increment) { return reserve(increment); }
    @Override public MessageBuilder touch() { return duplicate(); }
    @Override public MessageBuilder touch(Object hint) { return attach(hint); }
    @Override public MessageBuilder retainAll() { super.retain(); return this; }
    @Override public MessageBuilder reserve(int increment) { super.retain(increment); return this; }
    @Override public MessageBuilder duplicate() { return attach(null); }

    @Override
    public MessageBuilder attach(Object hint) {
        if (key != null) {
            key.touch(hint);
        }
        if (extras != null) {
            extras.touch(hint);
        }
        return this;
    }

    /** Copies the header fields (netty's copyMeta); key and extras stay. */
    void copyBaseTo(BufHolderBase dst) {
        dst.magic = magic;
        dst.opcode = opcode;
        dst.dataType = dataType;
        dst.totalBodyLength = totalBodyLength;
        dst.opaque = opaque;
        dst.cas = cas;
    }
}
