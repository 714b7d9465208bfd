package app.support;

/**
 * The HTTP/2 local flow controller (netty's DefaultHttp2LocalFlowController) as far as its stream
 * states ({@link StreamFlowController}, {@link BoundedStreamState}) call it: the ratio new states
 * start with, and the frame writer and context their WINDOW_UPDATE frames go out by.
 */
public class StreamEncoder {

    final float defaultRatio;
    final FrameEncoder2 flowController;
    ChannelContext3 ctx;

    public StreamEncoder(FrameEncoder2 frameWriter, float windowUpdateRatio) {
        this.flowController = Preconditions2.checkNotNull(frameWriter, "frameWriter");
        this.defaultRatio = windowUpdateRatio;
    }

    /** The context WINDOW_UPDATE frames are written on. */
    public void setContext(ChannelContext3 ctx) {
        this.ctx = Preconditions2.checkNotNull(ctx, "ctx");
    }

    static boolean isClosed(Http2Stream2 stream) {
        return stream.state() == Http2Stream2.State.CLOSED;
    }
}
