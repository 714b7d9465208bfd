package app.support;

public class RetainedDuplicateHandler implements ItemFilter {
    final StreamHandler context;
    final ByteBufLike threshold;

    RetainedDuplicateHandler(StreamHandler context, ByteBufLike threshold) {
        this.context = context;
        this.threshold = threshold;
    }

    @Override public boolean matches(Item item) {
        int streamId = item.getSize();
        StreamChannelBase multiplexedChannel = (StreamChannelBase) ((BoundChannel) item).channel;
        // Fires only for streams above threshold.writerIndex() with a valid local id. A retained
        // duplicate leaves threshold's own indexes untouched.
        if (streamId > threshold.writerIndex()
                && context.connection().getLocalEndpoint().isValidId(streamId)) {
            multiplexedChannel.metadata()
                    .fireUserEventTriggered(threshold.retainedDuplicate());
        }
        // Returns true for every item, so iteration never stops here.
        return true;
    }
}
