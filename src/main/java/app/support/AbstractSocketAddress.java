package app.support;

/**
 * A set of DNS server addresses; getTracker starts a new stream over them (each stream keeps its
 * own position).
 */
public abstract class AbstractSocketAddress implements AddressSource {
    public abstract SocketEndpoint2 getTracker();

    /** The name DelegatingProvider's callers use for getTracker. */
    @Override
    public SocketEndpoint2 get() {
        return getTracker();
    }
}
