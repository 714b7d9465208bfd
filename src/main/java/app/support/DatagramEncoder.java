package app.support;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * Encodes a {@link DatagramHolder} of a {@link DnsMessageBuilder} and an {@link InetSocketAddress}
 * into an {@link AddressedPacket3}.
 */
@ChannelHandlerLike.Sharable
public class DatagramEncoder extends MessageEncoder7<DatagramHolder<DnsMessageBuilder, InetSocketAddress>> {

    private final DnsResponseEncoder encoder;

    /**
     * Creates a new encoder.
     */
    public DatagramEncoder() {
        // Uses ResponseHandler.DEFAULT_HANDLER for record encoding.
        this(ResponseHandler.DEFAULT_HANDLER);
    }

    /**
     * Creates a new encoder with the specified {@code recordEncoder}.
     *
     * @param recordEncoder passed on to the underlying {@link DnsResponseEncoder}.
     */
    public DatagramEncoder(ResponseHandler recordEncoder) {
        encoder = new DnsResponseEncoder(recordEncoder);
    }

    /**
     * Allocates the buffer used in
     * {@link #encode(ChannelContext3, DatagramHolder, List)}.
     */
    protected ReferenceCountedBuffer2 allocateBuffer(
            ChannelContext3 ctx,
            @SuppressWarnings("unused") DatagramHolder<DnsMessageBuilder, InetSocketAddress> msg) throws Exception {
        // Starts every message with a 1024-byte buffer; subclasses may override this hook.
        return ctx.allocator().allocate(1024);
    }

    @Override
    protected void encode(ChannelContext3 ctx, DatagramHolder<DnsMessageBuilder, InetSocketAddress> in, List<Object> out)
            throws Exception {
        // The datagram goes to the address the holder reports as its sender.
        final InetSocketAddress recipient = in.sender();
        final DnsMessageBuilder query = in.content();
        final ReferenceCountedBuffer2 buf = allocateBuffer(ctx, in);
        boolean success = false;
        try {
            encoder.encode(query, buf);
            success = true;
        } finally {
            if (!success) {
                buf.release();
            }
        }
        // On success, ownership of the buffer passes to the packet added to out.
        out.add(new AddressedPacket3(buf, recipient, null));
    }
}
