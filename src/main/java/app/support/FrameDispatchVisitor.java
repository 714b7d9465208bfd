package app.support;

// netty's Http2MultiplexHandler GOAWAY visitor: streams above the last stream id get the frame as an event, written from its callers
final class FrameDispatchVisitor implements ItemFilter {
    private final MultiplexStreamHandler handler;
    private final ByteBufLike goAway;
    private final boolean server;

    FrameDispatchVisitor(MultiplexStreamHandler handler, ByteBufLike goAway, boolean server) {
        this.handler = handler;
        this.goAway = goAway;
        this.server = server;
    }

    @Override
    public boolean matches(Item item) {
        int id = item.getSize();
        if (id > goAway.writerIndex() && id > 0 && server == ((id & 1) == 0)) {
            ((StreamChannelBase) ((BoundChannel) item).channel).metadata().fireUserEventTriggered(goAway.retainedDuplicate());
        }
        return true;
    }
}
