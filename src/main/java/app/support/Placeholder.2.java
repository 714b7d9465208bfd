package app.support;

/**
 * Marked sharable. Its only state is the final encoder, set once in the constructor.
 */
@ChannelHandlerLike.Sharable
public final class Placeholder extends AbstractPayloadEncoder<DnsMessageBuilder> {
    private final DnsResponseEncoder encoder;

    public Placeholder() {
        this(ResponseHandler.DEFAULT_HANDLER);
    }

    public Placeholder(ResponseHandler handler) {
        this.encoder = new DnsResponseEncoder(handler);
    }

    @Override
    protected ReferenceCountedBuffer2 allocate(ChannelContext3 ctx, DnsMessageBuilder msg, boolean preferDirect) {
        // Starts with a 1024-byte buffer, direct or heap as the caller prefers.
        if (preferDirect) {
            return ctx.alloc().directBuffer(1024);
        }
        return ctx.alloc().heapBuffer(1024);
    }

    @Override
    protected void encode(ChannelContext3 ctx, DnsMessageBuilder msg, ReferenceCountedBuffer2 out) throws Exception {
        out.setWriterIndex(out.capacityLimit() + 2);
        this.encoder.encode(msg, out);
        out.fillZeros(0, out.writerIndex() - 2);
    }
}
