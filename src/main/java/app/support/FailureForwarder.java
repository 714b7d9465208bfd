package app.support;

/**
 * Completion listener that passes a failed operation's cause to the stored ChannelContext3's fail
 * method and ignores successful completions.
 */
public class FailureForwarder implements CompletionListener2 {
    final ChannelFutureExt future;
    final ChannelContext3 callback;

    FailureForwarder(ChannelFutureExt future, ChannelContext3 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void operationComplete(ChannelFutureExt rf) throws Exception {
        if (!rf.isSuccess()) {
            callback.fail(rf.cause());
        }
    }
}
