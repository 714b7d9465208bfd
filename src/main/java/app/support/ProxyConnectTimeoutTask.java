package app.support;

import io.netty.handler.proxy.ProxyConnectException;

/**
 * Scheduled when the proxy handshake starts: fails the connect attempt if it has not finished when
 * the connect timeout elapses.
 */
public class ProxyConnectTimeoutTask implements Runnable {
    final AbstractProxyHandler owner;

    ProxyConnectTimeoutTask(AbstractProxyHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.connectPromise.isDone()) {
            owner.handleConnectFailure(new ProxyConnectException(owner.describe("timeout")));
        }
    }
}
