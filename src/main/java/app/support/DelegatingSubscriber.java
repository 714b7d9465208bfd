/*
 * Passes the downstream config to ClientConnection and sends each incoming message and error to
 * the subject config's handleMessage and handleError; the ChannelContext3 argument is not used.
 */
package app.support;

public final class DelegatingSubscriber extends ClientConnection {
    final EncoderConfig subject;

    DelegatingSubscriber(EncoderConfig subject, EncoderConfig downstream) {
        super(downstream);
        this.subject = subject;
    }

    @Override
    public void onMessage(ChannelContext3 context, Object message) {
        subject.handleMessage(message);
    }

    @Override
    public void onError(Throwable t) {
        subject.handleError(t);
    }
}
