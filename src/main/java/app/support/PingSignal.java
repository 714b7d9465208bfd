package app.support;

/**
 * A RST_STREAM frame of one stream of the HTTP/2 frame codec (netty's DefaultHttp2ResetFrame):
 * getTimeout() is the error code.
 */
public final class PingSignal extends StreamFrameBase implements TimeoutSource {
    private final long errorCode;

    public PingSignal(long errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public long getTimeout() {
        return errorCode;
    }

    @Override
    public String name() {
        return "RST_STREAM";
    }
}
