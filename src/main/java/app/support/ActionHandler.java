package app.support;

public class ActionHandler extends Consumer2<NetworkChannel2> {
    final Session handler;
    final ChannelHandlerLike[] filters;

    ActionHandler(Session handler, ChannelHandlerLike[] group) {
        super();
        this.handler = handler;
        this.filters = group;
    }

    @Override
    public void applyAll(NetworkChannel2 initPipeline) throws Exception {
        ChannelHandlerLike udpDownstreamHandler;
        Pipeline pipeline = initPipeline.metadata();
        for (ChannelHandlerLike channelHandlerLike : filters) {
            udpDownstreamHandler = channelHandlerLike;
            // A null entry ends the loop. Filters after it are not added, and filters added before
            // it stay in the pipeline.
            if (udpDownstreamHandler == null) {
                return;
            }
            pipeline.add(udpDownstreamHandler);
        }
    }
}
