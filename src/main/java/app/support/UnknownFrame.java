package app.support;

/**
 * A frame of a type HTTP/2 does not define, on one stream of the HTTP/2 frame codec (netty's
 * DefaultHttp2UnknownFrame): its type, its flags and its payload as the held content.
 */
public final class UnknownFrame extends BufferHolderWrapper implements ConfigurableValue {
    private final byte frameType;
    private final BitFlags flags;
    private Item stream;

    public UnknownFrame(byte frameType, BitFlags flags, ReferenceCountedBuffer2 content) {
        super(content);
        this.frameType = frameType;
        this.flags = flags;
    }

    public byte frameType() {
        return frameType;
    }

    public BitFlags flags() {
        return flags;
    }

    @Override
    public UnknownFrame setValue(Item stream) {
        this.stream = stream;
        return this;
    }

    @Override
    public Item getValue() {
        return stream;
    }

    /** Copies and duplicates keep the frame's type, flags and stream (they are built through replace). */
    @Override
    public UnknownFrame replace(ReferenceCountedBuffer2 content) {
        return new UnknownFrame(frameType, flags, content).setValue(stream);
    }

    @Override
    public String name() {
        return "UNKNOWN";
    }
}
