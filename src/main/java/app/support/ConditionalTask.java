package app.support;

public final class ConditionalTask extends ReadableChannelHandler {

    public ConditionalTask(SuFilter requestHandler) {
        super(requestHandler);
    }

    @Override
    public boolean hasPendingItems() {
        // True once the read count reaches the read limit, or once the stream has ended.
        return lastBytesRead() == attemptedBytes() || isEnded();
    }
}
