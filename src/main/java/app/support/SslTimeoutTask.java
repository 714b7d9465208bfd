/*
 * Runnable that ends an SSL handshake that ran past its timeout. If the channel is still active,
 * it fires a user event wrapping an SslHandshakeTimeoutException whose message includes the
 * handler's timeoutMillis, then closes the channel. An inactive channel is left untouched.
 */
package app.support;

import io.netty.handler.ssl.SslHandshakeTimeoutException;

public class SslTimeoutTask implements Runnable {
    final ChannelContext3 channel;

    final ServerNameHandler context;
    SslTimeoutTask(ServerNameHandler ssl, ChannelContext3 ctx) {
        context = ssl;
        channel = ctx;
    }

    @Override
    public void run() {
        if (channel.channel().isActive()) {
            SslHandshakeTimeoutException exception = new SslHandshakeTimeoutException(StringTable.decode(19451) + context.timeoutMillis + StringTable.decode(19452));

            // The event is fired before close so that pipeline handlers see it while the channel
            // is still open.
            channel.fireUserEventTriggered(new NamedException(exception));
            channel.close();
        }

    }
}
