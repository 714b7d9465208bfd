/*
 * Catches outbound full HTTP messages and writes them as HTTP/2 frames through a FrameHandler, and
 * passes every other message to the superclass write. writeHttpMessage first looks up or creates
 * the stream and converts the headers. It then emits a headers frame, an optional data frame and
 * an optional trailers frame, in that order. Afterwards it closes the remote side of the stream,
 * and it releases the message whether or not these steps succeed.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http2.HttpConversionUtil;
import io.netty.handler.codec.http.HttpScheme;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Exception;

public class Http2MessageEncoder extends ByteToMessageCodecBase {
    private final Http2Connection handler;
    private final FrameHandler writer;

    public Http2MessageEncoder(Http2Connection handler2, FrameHandler writer2) {
        this.handler = handler2;
        this.writer = writer2;
    }

    private static int getStreamId(Http2Connection handler2, HttpHeaders headers) {
        // Uses the stream-id extension header when present, so a header value of 5 selects stream
        // 5; otherwise it takes the remote endpoint's next id.
        return headers.getInt(HttpConversionUtil.ExtensionHeaderNames.STREAM_ID.text(), handler2.getRemoteEndpoint().nextId());
    }

    static void writeHttpMessage(ChannelContext3 ctx, Http2Connection handler2, FrameHandler writer2, FullMessage obj) throws Http2Exception {
        try {
            int streamId = getStreamId(handler2, obj.headers());
            Http2Stream2 stream = handler2.streamById(streamId);
            if (stream == null) {
                // An id with no existing stream gets one created on the remote endpoint before any
                // frame is written.
                stream = handler2.getRemoteEndpoint().createStream(streamId, false);
            }
            // The scheme extension header is overwritten with http before conversion, replacing
            // any value the message carried.
            obj.headers().set((CharSequence) HttpConversionUtil.ExtensionHeaderNames.SCHEME.text(), (Object) HttpScheme.HTTP.name());
            Http2Headers headers = ExtensionHeaders.toHttp2Headers(obj, true);
            // A data frame is written only when content is readable; hasTrailer is
            // true when the trailers are empty.
            boolean needToWriterTrailer = obj.content().isReadable();
            boolean hasTrailer = obj.trailingHeaders().isEmpty();
            // The headers frame ends the stream only when there is neither a body nor trailers, so
            // empty content with empty trailers produces a single frame.
            writer2.onFrameHeadersRead(ctx, streamId, headers, 0, !needToWriterTrailer && hasTrailer);
            if (needToWriterTrailer) {
                // The data frame ends the stream only if no trailer frame will follow it.
                writer2.onDataRead(ctx, streamId, obj.content(), 0, hasTrailer);
            }
            if (!hasTrailer) {
                // Trailers are converted on their own and always carry the end-of-stream flag.
                writer2.onFrameHeadersRead(ctx, streamId, HttpConversionUtil.toHttp2Headers(obj.trailingHeaders(), true), 0, true);
            }
            stream.closeRemote();
        } finally {
            // Released in finally so the message is freed even when a lookup, conversion or write
            // throws.
            obj.release();
        }
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof FullMessage) {
            writeHttpMessage(ctx, this.handler, this.writer, (FullMessage) msg);
        } else {
            // Messages that are not full HTTP messages reach the base codec unchanged.
            super.write(ctx, msg);
        }
    }
}
