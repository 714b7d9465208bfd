/*
 * Converts between HTTP/2 frames and HTTP/1-style messages for one end of a connection; the
 * constructor flag picks server or client factories. decode turns inbound headers frames and data
 * buffers into messages, trailers or content parts, and encode does the reverse: a headers frame,
 * then data buffers and trailers. The scheme put into outgoing request headers lives in an
 * attribute on the connection channel. handlerAdded sets it to HTTPS when the connection metadata
 * holds a ChannelReadOwner entry, and to HTTP otherwise. The validate flag is passed to every
 * header conversion.
 */
package app.support;

import io.netty.handler.codec.http2.HttpConversionUtil;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpScheme;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.http.HttpStatusClass;
import io.netty.handler.codec.http2.Http2Exception;

import java.util.List;

@ChannelHandlerLike.Sharable
public class Http2ConnectionCodec extends MessageCodec<ConfigurableValue, LegacyProvider> {

    /**
     * Key under which the connection channel stores its HttpScheme.
     */
    private static final TypedKey2<HttpScheme> PRIORITY_KEY = TypedKey2.forClass(HttpScheme.class, StringTable.decode(20234));

    private final boolean server;

    private final boolean validate;

    /**
     * Header validation is on unless the two-argument constructor turns it off.
     */
    public Http2ConnectionCodec(boolean server) {
        this(server, true);
    }

    public Http2ConnectionCodec(boolean server, boolean validate) {
        this.server = server;
        this.validate = validate;
    }

    private Http2Headers toHeaders(ChannelContext3 ctx, RequestOptions2 msg) {
        // Only PaymentRequestBuilder messages get the scheme extension header, and its value comes
        // from the connection attribute.
        if(msg instanceof PaymentRequestBuilder) {
            HttpScheme priority = getPriority(ctx);
            msg.getRequestConfig().set(HttpConversionUtil.ExtensionHeaderNames.SCHEME.text(), priority);
        }

        return ExtensionHeaders.toHttp2Headers(msg, validate);
    }

    /**
     * Used for informational and end-of-stream headers; unlike toStreamMessage it also takes the
     * allocator.
     */
    private RequestOptions2 toHeadersFrame(int streamId, Http2Headers headers, Allocator allocator) throws Http2Exception {
        if (server)
            return ExtensionHeaders.toServerFrame(streamId, headers, allocator, validate);
        else
            return ExtensionHeaders.toClientFrame(streamId, headers, allocator, validate);
    }

    private RequestOptions2 toStreamMessage(int streamId, Http2Headers headers) throws Http2Exception {
        if (server)
            return ExtensionHeaders.toServerMessage(streamId, headers, validate);
        else
            return ExtensionHeaders.toClientMessage(streamId, headers, validate);
    }

    /**
     * Falls back to HTTP when the attribute is unset, for example before handlerAdded has stored a
     * value.
     */
    private static HttpScheme getPriority(ChannelContext3 ctx) {
        HttpScheme priority = getPriorityAttr(ctx).get();
        return priority == null ? HttpScheme.HTTP : priority;
    }

    /**
     * The data buffer's last flag is true only when there are no trailers. With 10 readable bytes
     * and one trailer, this gives a data buffer marked not last and then a trailers frame that
     * ends the stream. A FullMessage with empty content and no trailers adds nothing here, because
     * encode already ended the stream on its headers frame.
     */
    private void encodeFrame(TrailingContent msg, List<Object> out) {
        // Only parts that are not a FullMessage can signal end of stream here.
        final boolean endStream = !(msg instanceof FullMessage)
                && msg.trailingHeaders().isEmpty();

        // retain gives the outgoing wrapper its own reference to the content.
        if (msg.content().isReadable() || endStream)
            // Add content chunk if data is available or it's endStream
            out.add(new WrappedBuffer2(msg.content().retain(), msg.trailingHeaders().isEmpty()));

        if (!msg.trailingHeaders().isEmpty()) {
            // It's not endStream yet
            // Encode Trailers
            Http2Headers trailers = HttpConversionUtil.toHttp2Headers(
                    msg.trailingHeaders(), validate);

            out.add(new HeadersFrame(trailers, true));
        }
    }

    /**
     * Needs exactly three digits starting with '1' and a third digit other than '1': "100" and
     * "103" pass, "101" does not.
     */
    private static boolean isInformationalStatus(CharSequence status) {
        return status.length() == 3
                && status.charAt(0) == '1'
                && status.charAt(1) >= '0'
                && status.charAt(1) <= '9'
                && status.charAt(2) >= '0'
                && status.charAt(2) <= '9'
                && status.charAt(2) != '1';
    }

    /**
     * When the handler's channel is a SessionSource, the channel returned by next() holds the
     * scheme attribute and the metadata.
     */
    private static NetworkChannel2 getConnection(ChannelContext3 ctx) {
        NetworkChannel2 channel = ctx.channel();
        if (channel instanceof SessionSource)
            channel = channel.next();
        return channel;
    }

    private static ValueHolder<HttpScheme> getPriorityAttr(ChannelContext3 ctx) {
        return getConnection(ctx).attr(PRIORITY_KEY);
    }

    /**
     * Matches only "204" and "304": three characters, first '2' or '3', then "04".
     */
    private static boolean isNoContent(CharSequence status) {
        return status.length() == 3
                && (status.charAt(0) == '2'
                || status.charAt(0) == '3')
                && status.charAt(1) == '0'
                && status.charAt(2) == '4';
    }

    @Override
    public void encode(ChannelContext3 ctx, LegacyProvider res, List<Object> out) throws Exception {
        if (res instanceof OptionsBuilder) {
            final OptionsBuilder httpResponse = (OptionsBuilder) res;
            final HttpResponseStatus status = httpResponse.getConfig();
            final int code = status.getCode();

            // This branch covers 1xx codes except 101. Such a response must be a
            // HandshakeResponse, and it becomes a headers frame that keeps the stream open; the
            // early return stops any content from being written.
            if (status.getStatusClass() == HttpStatusClass.INFORMATIONAL
                    && code != 101) {
                // An informational response using the 1xx range is represented
                // as headers
                // only frame
                if (!(res instanceof HandshakeResponse))
                    throw new EncoderException(status + StringTable.decode(20235));

                Http2Headers headers = toHeaders(ctx, httpResponse);

                out.add(new HeadersFrame(headers, false));
                return;
            }
        }

        // A full message can be both RequestOptions2 and TrailingContent, so a single call may
        // emit a headers frame and then data and trailers.
        if (res instanceof RequestOptions2) {
            Http2Headers headers = toHeaders(ctx, (RequestOptions2) res);

            // The stream ends on the headers frame only for a FullMessage that has no readable
            // content and no trailing headers.
            boolean endStream = res instanceof FullMessage
                    ? !((FullMessage) res).content()
                    .isReadable()
                    && ((FullMessage) res)
                    .trailingHeaders()
                    .isEmpty()
                    : false;

            // For example, a FullMessage with no readable bytes and no trailers yields a single
            // headers frame with the end flag set.
            out.add(new HeadersFrame(headers, endStream));
        }

        // A content part that is not TrailingContent always becomes a data buffer marked not last,
        // so the stream stays open.
        if (res instanceof TrailingContent)
            encodeFrame((TrailingContent) res, out);
        else if (res instanceof ContentMessage)
            out.add(new WrappedBuffer2(
                    ((ContentMessage) res).content().retain(), false));
    }

    @Override
    public void decode(ChannelContext3 ctx, ConfigurableValue msg, List<Object> out) throws Exception {
        if (msg instanceof HeadersFrame) {
            // Headers frame, this can be either request headers or response
            // headers.
            HeadersFrame httpMessage = (HeadersFrame) msg;
            Http2Headers headers = httpMessage.headers();
            Item settings = httpMessage.getValue();
            // The stream id is read from the frame value's size and is 0 when the frame has no
            // value.
            int streamId = settings == null ? 0 : settings.getSize();

            CharSequence status = headers.status();

            // An informational status is emitted as a headers message even when the frame also
            // ends the stream.
            if (status != null && isInformationalStatus(status)) {
                out.add(toHeadersFrame(streamId, headers, ctx.allocator()));
            } else if (httpMessage.isEndStream()) {
                // A closed message with a method, an authority or a status is sent as headers alone.
                // Otherwise its headers are copied into a trailers frame with empty content.
                if (headers.method() != null || headers.authority() != null || status != null) {
                    // Headers only frame
                    out.add(toHeadersFrame(streamId, headers, ctx.allocator()));
                } else {
                    // Copy headers information to the trailers
                    TrailingContent streamFrame = new DefaultFullMessage(BufferFactory6.EMPTY_BUFFER);

                    // The header fields are copied into the trailing headers of an empty full
                    // message, so the message that the stream ends with carries them.
                    ExtensionHeaders.fillHeaders(streamId, headers,
                            streamFrame.trailingHeaders(), HttpVersion.HTTP_1_1, true, true);
                    out.add(streamFrame);
                }
            } else {
                // Headers that leave the stream open become the start of a streamed message, and
                // data buffers follow it.
                RequestOptions2 msgTrailers = toStreamMessage(streamId, headers);

                // Tag the message unless the status forbids a body or the message is empty
                if (status == null || !isNoContent(status)) {
                    // A "200" response without content-length gets chunked transfer-encoding;
                    // "204" and "304" never do.
                    if (!TransferEncodingUtil.hasContentLength(msgTrailers))
                        msgTrailers.getRequestConfig().set(
                                HttpHeaderNames.TRANSFER_ENCODING, HttpHeaderValues.CHUNKED);
                }

                out.add(msgTrailers);
            }
        } else if (msg instanceof ByteBufWrapper) {
            ByteBufWrapper frame = (ByteBufWrapper) msg;
            // The last data buffer becomes a full message so the end of the stream is visible
            // after decoding; earlier buffers become plain content parts. Both retain the content.
            if (frame.isLast())
                out.add(new DefaultFullMessage(frame.content().retain()));
            else
                out.add(new ContentMessageImpl(frame.content().retain()));
        }
    }

    @Override
    public boolean acceptsInbound(Object msg) throws Exception {
        // Limits inbound handling to headers frames and data buffer wrappers.
        return msg instanceof HeadersFrame || msg instanceof ByteBufWrapper;
    }

    protected boolean isSecure(ChannelContext3 ctx) {
        NetworkChannel2 conn = getConnection(ctx);
        // Secure means the connection metadata maps ChannelReadOwner.class to a non-null value.
        return conn.metadata().get(ChannelReadOwner.class) != null;
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        super.handlerAdded(ctx);

        final ValueHolder<HttpScheme> priorityAttr = getPriorityAttr(ctx);

        // The value is stored only while the attribute is empty, so a scheme already set on the
        // connection is kept.
        if (priorityAttr.get() == null)
            priorityAttr.set(isSecure(ctx) ? HttpScheme.HTTPS : HttpScheme.HTTP);
    }
}
