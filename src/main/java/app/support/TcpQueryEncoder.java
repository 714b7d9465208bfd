/*
 * Sharable encoder that writes a DNS message in the TCP framing: a two-byte length prefix followed
 * by the encoded message. It delegates the message itself to a DnsResponseEncoder.
 */
package app.support;

@ChannelHandlerLike.Sharable
public final class TcpQueryEncoder extends AbstractPayloadEncoder<DnsMessageBuilder> {
    private final DnsResponseEncoder encoder;

    public TcpQueryEncoder() {
        this(ResponseHandler.DEFAULT_HANDLER);
    }

    public TcpQueryEncoder(ResponseHandler handler) {
        this.encoder = new DnsResponseEncoder(handler);
    }

    @Override
    protected ReferenceCountedBuffer2 allocateBuffer(ChannelContext3 ctx, DnsMessageBuilder msg, boolean preferDirect) {
        // Starts from 1024 bytes in direct or heap memory, as the caller prefers.
        if (preferDirect) {
            return ctx.alloc().directBuffer(1024);
        }
        return ctx.alloc().heapBuffer(1024);
    }

    @Override
    protected void encode(ChannelContext3 ctx, DnsMessageBuilder msg, ReferenceCountedBuffer2 out) throws Exception {
        // Reserves two bytes for the length first, because the length is known only after
        // encoding.
        out.setWriterIndex(out.writerIndex() + 2);
        this.encoder.encode(msg, out);
        // Writes the length at absolute index 0, which matches the reserved bytes because the
        // buffer from allocateBuffer starts empty. For example, a 30-byte message leaves
        // writerIndex at 32, and 30 is written into the prefix.
        out.setShort(0, out.writerIndex() - 2);
    }
}
