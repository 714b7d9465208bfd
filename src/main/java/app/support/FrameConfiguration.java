package app.support;

/**
 * The settings an HTTP/2 frame writer works under (netty's Http2FrameWriter.Configuration), as
 * FrameEncoder2.configuration() hands it on; StreamController applies received settings to it.
 */
public interface FrameConfiguration {
    /** The header table and header list limits. */
    HeaderLimits headerLimits();

    /** The size limit the initial-window setting is applied to. */
    WindowController2 windows();
}
