/*
 * Channel initializer that takes the pipeline from the given channel's metadata() and appends the
 * fixed handler array to it, one handler at a time, in array order.
 */
package app.support;

public class ActionHandler extends ChannelInitializer<NetworkChannel2> {
    final NetworkChannel2 handler;
    final ChannelHandlerLike[] filters;

    ActionHandler(NetworkChannel2 handler, ChannelHandlerLike[] group) {
        super();
        this.handler = handler;
        this.filters = group;
    }

    @Override
    public void accept(NetworkChannel2 initPipeline) throws Exception {
        ChannelHandlerLike udpDownstreamHandler;
        Pipeline pipeline = initPipeline.metadata();
        for (ChannelHandlerLike channelHandlerLike : filters) {
            udpDownstreamHandler = channelHandlerLike;
            // A null entry ends setup at once, so no handler after the first null is added, while
            // handlers added before it stay in the pipeline.
            if (udpDownstreamHandler == null) {
                return;
            }
            pipeline.addLast(udpDownstreamHandler);
        }
    }
}
