package app.support;

/**
 * The settings an HTTP/2 frame writer works under (netty's Http2FrameWriter.Configuration), as
 * FrameEncoder2.configuration() hands it on. Its callers read none of it yet.
 */
public interface FrameConfiguration {
}
