package app.support;

// netty's DefaultHttp2HeadersEncoder, written on the tree's HpackEncoder
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;

final class DefaultHeadersEncoder implements Http2Handler, HeaderLimits {
    private final HpackEncoder hpackEncoder;
    private final CharSequenceMatcher sensitivityDetector;
    private final ReferenceCountedBuffer2 tableSizeChangeOutput = BufferFactory6.buffer(16);

    DefaultHeadersEncoder(CharSequenceMatcher sensitivityDetector, boolean ignoreMaxHeaderListSize) {
        this.sensitivityDetector = Preconditions2.checkNotNull(sensitivityDetector, "sensitiveDetector");
        this.hpackEncoder = new HpackEncoder(ignoreMaxHeaderListSize);
    }

    @Override
    public void writeFrame(int streamId, Http2Headers headers, ReferenceCountedBuffer2 buffer) throws Http2Exception {
        try {
            if (tableSizeChangeOutput.isReadable()) {
                buffer.writeBytes(tableSizeChangeOutput);
                tableSizeChangeOutput.discardReadBytes();
            }
            hpackEncoder.encodeHeaders(streamId, buffer, headers, sensitivityDetector);
        } catch (Http2Exception e) {
            throw e;
        } catch (Throwable t) {
            throw Http2Exception.connectionError(Http2Error.COMPRESSION_ERROR, t, "Failed encoding headers block: %s",
                    t.getMessage());
        }
    }

    @Override
    public void setHeaderTableSize(long max) throws Http2Exception {
        hpackEncoder.setMaxHeaderTableSize(tableSizeChangeOutput, max);
    }

    @Override
    public void setMaxHeaderListSize(long max) throws Http2Exception {
        hpackEncoder.setMaxHeaderListSize(max);
    }

    @Override
    public HeaderLimits getStreamHandler() {
        return this;
    }
}
