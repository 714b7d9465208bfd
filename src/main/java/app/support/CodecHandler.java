/*
 * Codec that checks outbound requests before handing every message to the base codec's write.
 * Requests for which TransferEncodingUtil.isContinueExpected holds first receive an interim
 * response, or else are rejected. Both possible responses are built once in the static block and
 * duplicated each time they are used.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;

public class CodecHandler extends ByteToMessageCodecBase {
    private static final HandshakeResponse secondaryCodec;
    private static final HandshakeResponse primaryCodec;

    protected OptionsBuilder retainedPrimary(PaymentRequestBuilder msg) {
        // Response sent when the request is not accepted.
        HandshakeResponse cf = secondaryCodec;
        // Hands out a retained duplicate of the shared static response, never the shared instance
        // itself.
        return cf.retainedDuplicate();
    }

    protected OptionsBuilder retainedSecondary(PaymentRequestBuilder msg) {
        HandshakeResponse cf = primaryCodec;
        return cf.retainedDuplicate();
    }

    @Override
    public void write( ChannelContext3 ctx,  Object msg) throws Exception {
        // Only PaymentRequestBuilder messages are examined; every other message goes straight to
        // super.write.
        if (msg instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder request = (PaymentRequestBuilder) msg;
            if (TransferEncodingUtil.isContinueExpected(request)) {
               OptionsBuilder accepted = retainedSecondary(request);
               if (accepted!=null)
               {
                   ctx.writeAndFlush(accepted).addListener(CompletionListener2.CLOSE_ON_FAILURE);
                   // The EXPECT header is removed before the request continues on to super.write
                   // below.
                   request.headers().remove(HttpHeaderNames.EXPECT);
               }
               else {
                   // When no interim response is produced, the request is rejected. The message is
                   // released because it will not be forwarded, and return stops it from reaching
                   // super.write.
                   OptionsBuilder duplicated = retainedPrimary(request);
                   ReferenceCountUtil.release3(msg);
                   ctx.writeAndFlush(duplicated).addListener(CompletionListener2.CLOSE_ON_FAILURE);
                   return;
               }
            }
        }

        super.write(ctx, msg);
    }

    static {
        secondaryCodec = new FullResponse(HttpVersion.HTTP_1_1,
                HttpResponseStatus.EXPECTATION_FAILED, BufferFactory6.EMPTY);
        primaryCodec = new FullResponse(HttpVersion.HTTP_1_1,
                HttpResponseStatus.CONTINUE, BufferFactory6.EMPTY);

        // Both responses have no body, so Content-Length is fixed at 0.
        secondaryCodec.headers()
        .set(HttpHeaderNames.CONTENT_LENGTH, 0);

        primaryCodec.headers()
                .set(HttpHeaderNames.CONTENT_LENGTH, 0);
    }
}
