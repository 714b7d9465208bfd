/*
 * Abstract one-shot pipeline handler that checks a connection against a required PeerConnection.
 * When a ConnectMessage arrives it removes itself, and for a successful connect it asks the
 * subclass's checkHandshake; a false result throws SSLHandshakeException. Every other message is
 * forwarded unchanged, and so is the ConnectMessage after a passing check or a failed connect.
 */
package app.support;

import javax.net.ssl.SSLHandshakeException;

public abstract class SslHandshakeGuard extends ByteToMessageCodecBase {
    private final PeerConnection expectedHost;

    protected SslHandshakeGuard(PeerConnection expectedHost) {
        this.expectedHost = Preconditions2.checkNotNull(expectedHost, StringTable.decode(18154));
    }

    protected abstract boolean checkHandshake(ChannelContext3 ctx, PeerConnection eventInput) throws Exception;

    @Override
    public void eventReceived(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof ConnectMessage) {
            // the check runs only once, so the handler leaves the pipeline
            ctx.pipeline().remove(this);

            if (((ConnectMessage) msg).isSuccess()) {
                if (!checkHandshake(ctx, this.expectedHost)) {
                    throw new SSLHandshakeException(StringTable.decode(18155));
                }
            }
        }

        ctx.fireEvent(msg);
    }
}
