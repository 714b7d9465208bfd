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
        NetworkChannel multiplexedChannel = (NetworkChannel) ((BoundChannel) item).channel;
        // Writes only for streams above threshold.writerIndex() whose window is open. A retained
        // duplicate leaves threshold's own indexes untouched.
        if (streamId > threshold.writerIndex()
                && context.connection().flowController().isWindowOpen(streamId)) {
            multiplexedChannel.metadata()
                    .write(threshold.retainedDuplicate());
        }
        // Returns true for every item, so iteration never stops here.
        return true;
    }
}
