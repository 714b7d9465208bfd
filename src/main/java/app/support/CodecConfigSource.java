package app.support;

import java.util.List;

/**
 * Stands in for netty's HttpServerCodec.HttpServerRequestDecoder: the server codec's request
 * decoder, queueing the method of each decoded request for the response encoder.
 */
final class CodecConfigSource extends InboundMessage {
    final ConnectionHandler owner;

    CodecConfigSource(ConnectionHandler owner, CodecConfigBuilder config) {
        super(config);
        this.owner = owner;
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, List<Object> out) throws Exception {
        int oldSize = out.size();
        super.decode(ctx, buffer, out);
        int size = out.size();
        for (int i = oldSize; i < size; i++) {
            Object obj = out.get(i);
            if (obj instanceof PaymentRequestBuilder) {
                owner.pendingWrites.add(((PaymentRequestBuilder) obj).getRequestData());
            }
        }
    }
}
