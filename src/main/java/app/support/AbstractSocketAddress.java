package app.support;

/**
 * A set of DNS server addresses; getTracker starts a new stream over them (each stream keeps its
 * own position).
 */
public abstract class AbstractSocketAddress {
    public abstract SocketEndpoint2 getTracker();
}
