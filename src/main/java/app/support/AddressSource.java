package app.support;

/**
 * Supplies the endpoint a {@link DelegatingProvider} returns for every lookup.
 */
public interface AddressSource {
    SocketEndpoint2 get();
}
