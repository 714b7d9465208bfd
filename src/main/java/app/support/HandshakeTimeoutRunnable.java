package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakeException;

public class HandshakeTimeoutRunnable implements Runnable {
	final PrefixAuthHandler bootstrap;
	final ChannelPromise promise;
	
	HandshakeTimeoutRunnable(
		PrefixAuthHandler bootstrap,
		ChannelPromise promise
	) {
		this.bootstrap = bootstrap;
		this.promise = promise;
	}
	
	@Override
	public void run() {
		// The timeout event fires only if this call actually failed the promise; a handshake that
		// finished first makes isDone or tryFailure stop it.
		if (
			!this.promise.isDone() &&
			this.promise.tryFailure(
				new WebSocketServerHandshakeException(
					StringTable.decode(33911)
				)
			)
		) {
			this.bootstrap.downstream.pipeline()
				.fireUserEventTriggered(
					WebSocketServerProtocolHandler.ServerHandshakeStateEvent.HANDSHAKE_TIMEOUT
				)
				.flush();
		}
	} 
}
