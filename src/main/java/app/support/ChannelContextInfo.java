package app.support;

import java.net.SocketAddress;

/**
 * A {@link ContextBase} for a {@link SocketClientBootstrap} whose string form adds the handler's
 * {@link TransactionRegistry} and socket address.
 */
public final class ChannelContextInfo extends ContextBase<SocketClientBootstrap, NetworkChannel2> {
    ChannelContextInfo(final SocketClientBootstrap handler) {
        super(handler);
    }

    /**
     * Returns the {@link SocketAddress} reported by the handler.
     */
    public SocketAddress getRemoteAddress() {
        return handler.getRemoteAddress();
    }

    /**
     * Returns the handler's {@link TransactionRegistry}.
     */
    public TransactionRegistry<?> getContextHandler() {
        // The registry comes from the bootstrap's getResolverFactory.
        return handler.getResolverFactory();
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(super.toString());
        // Drops the base string's final character; a ')' is appended after the extra fields.
        buf.setLength(buf.length() - 1);

        final TransactionRegistry<?> c = getContextHandler();
        // A null registry or address is simply left out of the text.
        if (c != null) {
            buf.append(StringTable.decode(81636));
            buf.append(c);
        }

        final SocketAddress remoteAddress = getRemoteAddress();
        if (remoteAddress != null) {
            buf.append(StringTable.decode(81637));
            buf.append(remoteAddress);
        }

        buf.append(')');
        return buf.toString();
    }
}
