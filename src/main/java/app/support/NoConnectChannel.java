/*
 * Channel unsafe whose connect always fails the given promise with UnsupportedOperationException,
 * so connections cannot be started through it.
 */
package app.support;

import java.net.SocketAddress;

public final class NoConnectChannel extends AbstractChannelUnsafe {
	final BaseChannel channel;
	
	NoConnectChannel(BaseChannel channel) {
		super(channel);
		this.channel = channel;
	}

	@Override
	public void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
		failPromise(promise, new UnsupportedOperationException());
	}
}
