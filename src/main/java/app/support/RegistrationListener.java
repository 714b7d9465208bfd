package app.support;

import java.net.SocketAddress;

/**
 * Waits for a channel's registration that had not finished when the bootstrap bound it: a failed
 * registration fails the pending promise, a successful one marks it ready and binds the channel on
 * its event loop.
 */
final class RegistrationListener implements CompletionListener2 {
    final AbstractBootstrap<?, ?> bootstrap;
    final GatedChannel promise;
    final ChannelFutureExt regFuture;
    final NetworkChannel2 channel;
    final SocketAddress localAddress;

    RegistrationListener(AbstractBootstrap<?, ?> bootstrap, GatedChannel promise, ChannelFutureExt regFuture,
                         NetworkChannel2 channel, SocketAddress localAddress) {
        this.bootstrap = bootstrap;
        this.promise = promise;
        this.regFuture = regFuture;
        this.channel = channel;
        this.localAddress = localAddress;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        Throwable cause = future.cause();
        if (cause != null) {
            // Registration failed: the promise still runs its listeners on the global executor.
            promise.setFailure(cause);
        } else {
            promise.markReady();
            AbstractBootstrap.executeConnect(regFuture, channel, localAddress, promise);
        }
    }
}
