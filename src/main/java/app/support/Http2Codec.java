package app.support;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Settings;

/**
 * The HTTP/2 connection encoder (netty's Http2ConnectionEncoder): a frame writer bound to a
 * connection, with the lifecycle manager it reports errors to, the flow controller its data goes
 * through and the settings it has sent. Written from DelegatingEncoder's overrides.
 */
public interface Http2Codec extends FrameEncoder2 {

    /** Sets the lifecycle manager that errors are reported to. */
    void setErrorHandler(ErrorHandler errorHandler);

    /** The connection whose streams this encoder writes. */
    Http2Connection connection();

    /** The flow controller that data frames are queued on. */
    Http2StreamController2 streamController();

    /** The frame writer frames go out through. */
    FrameEncoder2 encoder();

    /** The oldest settings sent and not yet acknowledged, or null. */
    Http2Settings settings();

    /** Applies the settings the remote endpoint sent. */
    void applySettings(Http2Settings settings) throws Http2Exception;
}
