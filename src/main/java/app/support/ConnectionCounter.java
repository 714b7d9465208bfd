package app.support;

/**
 * Counter source of a channel whose pipeline is a {@link ClientConnection} (netty's
 * DefaultChannelPipelinePendingBytesTracker): sizes come from the pipeline's estimator handle, and
 * the counted bytes go to the channel's outbound buffer while it has one.
 */
final class ConnectionCounter extends CounterSource {
    private final ClientConnection pipeline;

    ConnectionCounter(ClientConnection pipeline) {
        super(pipeline.estimatorHandle()::size);
        this.pipeline = pipeline;
    }

    @Override
    public void reserve(long size) {
        OutboundBuffer buffer = pipeline.channel().unsafe().getConfig();
        if (buffer != null) {
            buffer.reserve(size);
        }
    }

    @Override
    public void release(long size) {
        OutboundBuffer buffer = pipeline.channel().unsafe().getConfig();
        if (buffer != null) {
            buffer.release(size);
        }
    }
}
