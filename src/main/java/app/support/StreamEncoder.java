package app.support;

/**
 * The HTTP/2 local flow controller (netty's DefaultHttp2LocalFlowController) as far as its stream
 * states ({@link StreamFlowController}, {@link BoundedStreamState}) call it: the ratio new states
 * start with, the frame writer and context their WINDOW_UPDATE frames go out by, and the stream
 * property key their states are kept under.
 */
public class StreamEncoder {

    final float defaultRatio;
    final FrameEncoder2 flowController;
    final Marker3 stateKey;
    ChannelContext3 ctx;

    public StreamEncoder(Http2Connection connection, FrameEncoder2 frameWriter, float windowUpdateRatio) {
        this.stateKey = connection.createStreamKey();
        this.flowController = Preconditions2.checkNotNull(frameWriter, "frameWriter");
        this.defaultRatio = windowUpdateRatio;
    }

    /** The context WINDOW_UPDATE frames are written on. */
    public void setContext(ChannelContext3 ctx) {
        this.ctx = Preconditions2.checkNotNull(ctx, "ctx");
    }

    /** The flow state kept on the stream under this controller's key. */
    static StreamHandle findStream(StreamEncoder encoder, Http2Stream2 stream) {
        return stream.getProperty(encoder.stateKey);
    }

    static boolean isClosed(Http2Stream2 stream) {
        return stream.state() == Http2Stream2.State.CLOSED;
    }
}
