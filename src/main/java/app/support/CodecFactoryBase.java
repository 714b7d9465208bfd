package app.support;

import io.netty.handler.codec.CodecException;
import io.netty.handler.codec.http.HttpHeaders;

import java.util.List;

/**
 * Stands in for netty's HttpContentDecoder on the tree's HTTP types (RequestOptions2 the message,
 * OptionsBuilder the response, ContentMessage/TrailingContent the content parts): decodes the body
 * of a message whose Content-Encoding (else first Transfer-Encoding) the subclass has a decoder
 * for, through the embedded channel newContentDecoder returns.
 */
public abstract class CodecFactoryBase extends MessageToMessageEncoderBase<Object> {
    protected ChannelContext3 env;
    private EncoderConfig decoder;
    private boolean continueResponse;
    private boolean needRead = true;

    @Override
    public boolean acceptMessage(Object msg) throws Exception {
        return msg instanceof RequestOptions2 || msg instanceof ContentMessage;
    }

    @Override
    protected void encode(ChannelContext3 ctx, Object msg, List<Object> out) throws Exception {
        try {
            // A 100-continue response and what follows it up to its last part pass through.
            if (msg instanceof OptionsBuilder && ((OptionsBuilder) msg).getConfig().getCode() == 100) {
                if (!(msg instanceof TrailingContent)) {
                    continueResponse = true;
                }
                out.add(ReferenceCountUtil.retainRef(msg));
                return;
            }
            if (continueResponse) {
                if (msg instanceof TrailingContent) {
                    continueResponse = false;
                }
                out.add(ReferenceCountUtil.retainRef(msg));
                return;
            }

            if (msg instanceof RequestOptions2) {
                cleanup();
                RequestOptions2 message = (RequestOptions2) msg;
                HttpHeaders headers = message.headers();

                String contentEncoding = headers.get(LookupKeys2.CONTENT_ENCODING);
                if (contentEncoding != null) {
                    contentEncoding = contentEncoding.trim();
                } else {
                    String transferEncoding = headers.get(LookupKeys2.TRANSFER_ENCODING);
                    if (transferEncoding != null) {
                        int idx = transferEncoding.indexOf(',');
                        contentEncoding = (idx != -1 ? transferEncoding.substring(0, idx) : transferEncoding).trim();
                    } else {
                        contentEncoding = LookupKeys.IDENTITY.toString();
                    }
                }
                decoder = newContentDecoder(contentEncoding);

                if (decoder == null) {
                    if (message instanceof ContentMessage) {
                        ((ContentMessage) message).retain();
                    }
                    out.add(message);
                    return;
                }

                // The length is known only once all parts are decoded.
                if (headers.contains(LookupKeys2.CONTENT_LENGTH)) {
                    headers.remove(LookupKeys2.CONTENT_LENGTH);
                    headers.set(LookupKeys2.TRANSFER_ENCODING, LookupKeys.CHUNKED);
                }

                CharSequence targetContentEncoding = getTargetContentEncoding(contentEncoding);
                if (LookupKeys.IDENTITY.contentEquals(targetContentEncoding)) {
                    headers.remove(LookupKeys2.CONTENT_ENCODING);
                } else {
                    headers.set(LookupKeys2.CONTENT_ENCODING, targetContentEncoding);
                }

                if (message instanceof ContentMessage) {
                    // A full message: its headers go out as a message that is no last part, its
                    // body is decoded below.
                    BaseRequest3 copy;
                    if (message instanceof PaymentRequestBuilder) {
                        PaymentRequestBuilder r = (PaymentRequestBuilder) message;
                        copy = new ConfigurableRequest2(r.getSettings(), r.getRequestData(), r.getReference());
                    } else if (message instanceof OptionsBuilder) {
                        copy = new MarkerMessage2(message.getSettings(), ((OptionsBuilder) message).getConfig());
                    } else {
                        throw new CodecException("Object of class " + message.getClass().getName()
                                + " is not an HttpRequest or HttpResponse");
                    }
                    copy.headers().set(message.headers());
                    copy.setState(((ContentMessage) message).getStatus());
                    out.add(copy);
                } else {
                    out.add(message);
                }
            }

            if (msg instanceof ContentMessage) {
                ContentMessage c = (ContentMessage) msg;
                if (decoder == null) {
                    out.add(c.retain());
                } else {
                    decodeContent(c, out);
                }
            }
        } finally {
            needRead = out.isEmpty();
        }
    }

    private void decodeContent(ContentMessage c, List<Object> out) {
        decoder.writeInbound(c.content().retain());
        fetchDecoderOutput(out);

        if (c instanceof TrailingContent) {
            if (decoder.finish()) {
                fetchDecoderOutput(out);
            }
            HttpHeaders trailers = ((TrailingContent) c).trailingHeaders();
            if (trailers.isEmpty()) {
                out.add(TrailingContent.EMPTY);
            } else {
                DefaultFullMessage last = new DefaultFullMessage(BufferFactory6.EMPTY_BUFFER);
                last.trailingHeaders().set(trailers);
                out.add(last);
            }
        }
    }

    private void fetchDecoderOutput(List<Object> out) {
        for (;;) {
            ReferenceCountedBuffer2 buf = decoder.readInbound();
            if (buf == null) {
                break;
            }
            if (!buf.isReadable()) {
                buf.release();
                continue;
            }
            out.add(new ContentMessageImpl(buf));
        }
    }

    @Override
    public void channelReadComplete(ChannelContext3 ctx) throws Exception {
        boolean needRead = this.needRead;
        this.needRead = true;
        try {
            ctx.fireChannelReadComplete();
        } finally {
            if (needRead && !ctx.channel().allocator().isClosed()) {
                ctx.read();
            }
        }
    }

    /**
     * Returns the embedded channel that decodes a body of the given encoding, or null to pass the
     * body on as it is.
     */
    protected abstract EncoderConfig newContentDecoder(String contentEncoding) throws Exception;

    /**
     * The Content-Encoding the decoded message carries; identity drops the header.
     */
    protected String getTargetContentEncoding(String contentEncoding) throws Exception {
        return LookupKeys.IDENTITY.toString();
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        cleanup();
        super.handlerRemoved(ctx);
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        cleanup();
        super.channelInactive(ctx);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        this.env = ctx;
        super.handlerAdded(ctx);
    }

    private void cleanup() {
        if (decoder != null) {
            decoder.finishAndReleaseAll();
            decoder = null;
        }
    }
}
