/*
 * Channel unsafe for an EmptyChannel whose connect never reaches the network: it fails the promise
 * at once, and every other operation is left to AbstractChannelUnsafe.
 */
package app.support;

import java.net.SocketAddress;

/**
 * {@link AbstractChannelUnsafe} implementation which will always fail on connect attempts
 */
public final class UnsupportedConnectHandler extends AbstractChannelUnsafe {
    /**
     * The same object passed to the superclass, kept here with its concrete type.
     */
    final EmptyChannel delegate;

    UnsupportedConnectHandler(EmptyChannel emptyChannel) {
        super(emptyChannel);
        this.delegate = emptyChannel;
    }

    @Override
    public void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        promise.setFailure(new UnsupportedOperationException());
    }
}
