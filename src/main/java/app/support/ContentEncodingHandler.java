package app.support;

/**
 * The HTTP/2 encoder that compresses DATA frames (netty's CompressorHttp2ConnectionEncoder),
 * written from its stream-removed listener {@link InboundHandler} only: each stream's compressor
 * channel is kept on the stream under {@link #handlerContext} and finished once the stream goes.
 */
public class ContentEncodingHandler {
    final Marker3 handlerContext;

    ContentEncodingHandler(Http2Connection connection) {
        handlerContext = connection.createStreamKey();
        connection.addListener(new InboundHandler(this));
    }

    /** Releases what the stream's compressor still holds and drops it from the stream. */
    void finishEncoder(Http2Stream2 stream, EncoderConfig compressor) {
        compressor.finishAndReleaseAll();
        stream.removeProperty(handlerContext);
    }
}
