package app.support;

/**
 * Watches every write to the proxy server: a failed write fails the connect attempt.
 */
public class ProxyWriteListener implements CompletionListener2 {
    final AbstractProxyHandler owner;

    ProxyWriteListener(AbstractProxyHandler owner) {
        this.owner = owner;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        if (!future.isSuccess()) {
            owner.handleConnectFailure(future.cause());
        }
    }
}
