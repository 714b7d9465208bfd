/*
 * Completion listener that, when the observed future fails, logs the cause at debug level through
 * ConnectionHandlerBase's logger and closes the stored channel context. A successful future does
 * nothing.
 */
package app.support;

public class ConnectFailureHandler implements CompletionListener2 {
    final ConnectionHandlerBase owner;
    final ChannelContext3 channelContext;

    ConnectFailureHandler(ConnectionHandlerBase handler, ChannelContext3 channelContext) {
        this.owner = handler;
        this.channelContext = channelContext;
    }

    @Override
    public void operationComplete(ChannelFutureExt extendedChannelFuture) throws Exception {
        if (!extendedChannelFuture.isSuccess()) {
            ConnectionHandlerBase.logger.debug(StringTable.decode(79548), extendedChannelFuture.cause());
            this.channelContext.close();
        }
    }
}
