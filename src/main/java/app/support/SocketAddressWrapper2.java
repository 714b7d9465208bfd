/*
 * A SocketEndpoint2 view of a SocketAddressWrapper. It exposes the wrapped address and its string
 * form, returns 1 from getPort, and names itself as its own fallback.
 */
package app.support;

import java.net.InetSocketAddress;

public class SocketAddressWrapper2 implements SocketEndpoint2 {
    final SocketAddressWrapper delegate;

    SocketAddressWrapper2(SocketAddressWrapper addressWrapper) {
        this.delegate = addressWrapper;
    }

    @Override
    public int getPort() {
        return 1;
    }

    @Override
    public InetSocketAddress getAddress() {
        return this.delegate.address;
    }

    @Override
    public SocketEndpoint2 getFallback() {
        // Returning this keeps any walk along the fallback chain on this same endpoint.
        return this;
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
