package app.support;

/**
 * Told when a channel operation's future completes.
 */
public interface CompletionListener2 extends FutureListenerRef<ChannelFutureExt> {
    /** Closes the channel once the operation is done, whatever its outcome. */
    CompletionListener2 CLOSE = future -> future.channel().close3();

    /** Closes the channel when the operation failed. */
    CompletionListener2 CLOSE_ON_FAILURE = future -> {
        if (!future.isSuccess()) {
            future.channel().close3();
        }
    };

    /** Hands a failure of the operation to the channel's pipeline as an exception event. */
    CompletionListener2 REPORT_FAILURE = future -> {
        if (!future.isSuccess()) {
            future.channel().metadata().fireExceptionCaught(future.cause());
        }
    };

    /** Does nothing. */
    CompletionListener2 DEFAULT_LISTENER = future -> { };
}
