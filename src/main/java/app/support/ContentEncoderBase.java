package app.support;

import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpMethod;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * Stands in for netty's HttpContentEncoder on the tree's HTTP types (PaymentRequestBuilder the
 * request, OptionsBuilder the response, ContentMessage/TrailingContent the content parts): records
 * each inbound request's Accept-Encoding and encodes the body of the matching outbound response
 * through the embedded channel selectEncoder returns (netty's beginEncode).
 */
public abstract class ContentEncoderBase extends DuplexChannelHandler {
    private enum State {
        PASS_THROUGH,
        AWAIT_HEADERS,
        AWAIT_CONTENT
    }

    private static final CharSequence ZERO_LENGTH_HEAD = "HEAD";
    private static final CharSequence ZERO_LENGTH_CONNECT = "CONNECT";

    private final Queue<CharSequence> acceptEncodingQueue = new ArrayDeque<CharSequence>();
    private EncoderConfig encoder;
    private State state = State.AWAIT_HEADERS;

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (!(msg instanceof PaymentRequestBuilder)) {
            ctx.fireChannelRead(msg);
            return;
        }
        PaymentRequestBuilder request = (PaymentRequestBuilder) msg;
        CharSequence acceptEncoding;
        List<String> acceptEncodingHeaders = request.headers().getAll(LookupKeys2.ACCEPT_ENCODING);
        switch (acceptEncodingHeaders.size()) {
            case 0:
                acceptEncoding = LookupKeys.IDENTITY;
                break;
            case 1:
                acceptEncoding = acceptEncodingHeaders.get(0);
                break;
            default:
                acceptEncoding = String.join(",", acceptEncodingHeaders);
                break;
        }
        HttpMethod method = request.getRequestData();
        if (HttpMethod.HEAD.equals(method)) {
            acceptEncoding = ZERO_LENGTH_HEAD;
        } else if (HttpMethod.CONNECT.equals(method)) {
            acceptEncoding = ZERO_LENGTH_CONNECT;
        }
        acceptEncodingQueue.add(acceptEncoding);
        ctx.fireChannelRead(msg);
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (!(msg instanceof ContentMessage || msg instanceof OptionsBuilder)) {
            ctx.write(msg, promise);
            return;
        }
        List<Object> out = new ArrayList<Object>();
        try {
            try {
                encode(msg, out);
            } finally {
                AbstractPayloadEncoder.release(msg);
            }
            if (out.isEmpty()) {
                throw new EncoderException(TypeNames.simpleClassName(this) + " must produce at least one message.");
            }
        } catch (EncoderException error) {
            out.forEach(AbstractPayloadEncoder::release);
            throw error;
        } catch (Throwable error) {
            out.forEach(AbstractPayloadEncoder::release);
            throw new EncoderException(error);
        }
        int last = out.size() - 1;
        for (int i = 0; i < last; i++) {
            ctx.write(out.get(i), ctx.voidPromise());
        }
        ctx.write(out.get(last), promise);
    }

    private void encode(Object msg, List<Object> out) throws Exception {
        final boolean isFull = msg instanceof OptionsBuilder && msg instanceof TrailingContent;
        switch (state) {
            case AWAIT_HEADERS: {
                ensureHeaders(msg);
                final OptionsBuilder res = (OptionsBuilder) msg;
                final int code = res.getConfig().getCode();
                final CharSequence acceptEncoding;
                if (code == 100) {
                    // Another response follows a 100-continue for the same request.
                    acceptEncoding = null;
                } else {
                    acceptEncoding = acceptEncodingQueue.poll();
                    if (acceptEncoding == null) {
                        throw new IllegalStateException("cannot send more responses than requests");
                    }
                }

                // 1xx, 204 and 304 responses, responses to HEAD or a successful CONNECT and
                // HTTP/1.0 (no chunked transfer) pass through.
                if (isPassthru(res.getSettings(), code, acceptEncoding)) {
                    out.add(ReferenceCountUtil.retainRef(res));
                    if (!isFull) {
                        state = State.PASS_THROUGH;
                    }
                    break;
                }

                if (isFull && !((ContentMessage) res).content().isReadable()) {
                    out.add(ReferenceCountUtil.retainRef(res));
                    break;
                }

                final NamedValue2 result = selectEncoder(res, acceptEncoding.toString());
                if (result == null) {
                    out.add(ReferenceCountUtil.retainRef(res));
                    if (!isFull) {
                        state = State.PASS_THROUGH;
                    }
                    break;
                }

                encoder = result.contentEncoder();
                res.headers().set(LookupKeys2.CONTENT_ENCODING, result.targetContentEncoding());

                if (isFull) {
                    // The full response goes out as headers and encoded parts.
                    MarkerMessage2 newRes = new MarkerMessage2(res.getSettings(), res.getConfig());
                    newRes.headers().set(res.headers());
                    out.add(newRes);
                    encodeFullResponse(newRes, (ContentMessage) res, out);
                    break;
                } else {
                    // Chunked, so the content can be transformed part by part.
                    res.headers().remove(LookupKeys2.CONTENT_LENGTH);
                    res.headers().set(LookupKeys2.TRANSFER_ENCODING, LookupKeys.CHUNKED);
                    out.add(ReferenceCountUtil.retainRef(res));
                    state = State.AWAIT_CONTENT;
                    if (!(msg instanceof ContentMessage)) {
                        break;
                    }
                }
            }
            // fall through
            case AWAIT_CONTENT: {
                ensureContent(msg);
                if (encodeContent((ContentMessage) msg, out)) {
                    state = State.AWAIT_HEADERS;
                } else if (out.isEmpty()) {
                    out.add(new ContentMessageImpl(BufferFactory6.EMPTY_BUFFER));
                }
                break;
            }
            case PASS_THROUGH: {
                ensureContent(msg);
                out.add(ReferenceCountUtil.retainRef(msg));
                if (msg instanceof TrailingContent) {
                    state = State.AWAIT_HEADERS;
                }
                break;
            }
        }
    }

    private void encodeFullResponse(OptionsBuilder newRes, ContentMessage content, List<Object> out) {
        int existingMessages = out.size();
        encodeContent(content, out);

        HttpHeaders headers = newRes.headers();
        if (headers.contains(LookupKeys2.CONTENT_LENGTH)) {
            int messageSize = 0;
            for (int i = existingMessages; i < out.size(); i++) {
                Object item = out.get(i);
                if (item instanceof ContentMessage) {
                    messageSize += ((ContentMessage) item).content().readableBytes();
                }
            }
            headers.set(LookupKeys2.CONTENT_LENGTH, messageSize);
        } else {
            headers.set(LookupKeys2.TRANSFER_ENCODING, LookupKeys.CHUNKED);
        }
    }

    private static boolean isPassthru(HttpVersion version, int code, CharSequence httpMethod) {
        return code < 200 || code == 204 || code == 304
                || (httpMethod == ZERO_LENGTH_HEAD || (httpMethod == ZERO_LENGTH_CONNECT && code == 200))
                || version == HttpVersion.HTTP_1_0;
    }

    private static void ensureHeaders(Object msg) {
        if (!(msg instanceof OptionsBuilder)) {
            throw new IllegalStateException("unexpected message type: " + msg.getClass().getName()
                    + " (expected: " + OptionsBuilder.class.getSimpleName() + ')');
        }
    }

    private static void ensureContent(Object msg) {
        if (!(msg instanceof ContentMessage)) {
            throw new IllegalStateException("unexpected message type: " + msg.getClass().getName()
                    + " (expected: " + ContentMessage.class.getSimpleName() + ')');
        }
    }

    private boolean encodeContent(ContentMessage c, List<Object> out) {
        encoder.offer(c.content().retain());
        fetchEncoderOutput(out);

        if (c instanceof TrailingContent) {
            if (encoder.finish()) {
                fetchEncoderOutput(out);
            }
            encoder = null;
            HttpHeaders trailers = ((TrailingContent) c).trailingHeaders();
            if (trailers.isEmpty()) {
                out.add(TrailingContent.EMPTY);
            } else {
                DefaultFullMessage last = new DefaultFullMessage(BufferFactory6.EMPTY_BUFFER);
                last.trailingHeaders().set(trailers);
                out.add(last);
            }
            return true;
        }
        return false;
    }

    private void fetchEncoderOutput(List<Object> out) {
        for (;;) {
            ReferenceCountedBuffer2 buf = encoder.poll();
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

    /**
     * Returns the target encoding and the embedded channel that encodes the body of the response,
     * or null to send it as it is.
     */
    protected abstract NamedValue2 selectEncoder(OptionsBuilder httpResponse, String acceptEncoding) throws Exception;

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

    private void cleanup() {
        if (encoder != null) {
            encoder.finishAndReleaseAll();
            encoder = null;
        }
    }

    /** The chosen encoding and its encoder (netty's HttpContentEncoder.Result). */
    public static final class NamedValue2 {
        private final String targetContentEncoding;
        private final EncoderConfig contentEncoder;

        public NamedValue2(String targetContentEncoding, EncoderConfig contentEncoder) {
            this.targetContentEncoding = Preconditions2.checkNotNull(targetContentEncoding, "targetContentEncoding");
            this.contentEncoder = Preconditions2.checkNotNull(contentEncoder, "contentEncoder");
        }

        public String targetContentEncoding() {
            return targetContentEncoding;
        }

        public EncoderConfig contentEncoder() {
            return contentEncoder;
        }
    }
}
