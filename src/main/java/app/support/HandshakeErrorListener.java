/*
 * Completion listener that, on a failed future, passes the stored channel and the cause to
 * ComponentInitializer.logFailure. A successful future is ignored.
 */
package app.support;

public class HandshakeErrorListener implements CompletionListener2 {
    final ComponentInitializer reporter;
    final NetworkChannel2 context;

    HandshakeErrorListener(ComponentInitializer componentInitializer, NetworkChannel2 channel) {
        this.reporter = componentInitializer;
        this.context = channel;
    }

    @Override
    public void operationComplete(ChannelFutureExt extendedChannelFuture) throws Exception {
        if (!extendedChannelFuture.isSuccess()) {
            ComponentInitializer.logFailure(this.context, extendedChannelFuture.cause());
        }
    }
}
