/*
 * DispatchEvent that keeps the message itself and passes its runtime class to the superclass, so a
 * null message throws NullPointerException.
 */
package app.support;

public final class PayloadMessage extends DispatchEvent {

    PayloadMessage(final ClientConnection connection,
            final TaskExecutor2 target,
            final String type,
            final ChannelHandlerLike message) {
        super(connection, target, type, message.getClass());
        this.payload = message;
    }

    @Override
    public ChannelHandlerLike getPayload() {
        return payload;
    }

    private final ChannelHandlerLike payload;
}
