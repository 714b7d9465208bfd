/*
 * Gives an ItemLookup backed by one AddressSource that is fixed at construction. A null source is
 * rejected there.
 */
package app.support;

public abstract class DelegatingProvider implements ItemLookup {
    private final AddressSource provider;

    DelegatingProvider(AddressSource provider) {
        this.provider = Preconditions2.checkNotNull(provider, StringTable.get(13684));
    }

    /**
     * The strategy name is ignored. Every lookup returns whatever provider.get() yields at that
     * moment.
     */
    @Override
    public final SocketEndpoint2 lookup(String strategyName) {
        return provider.get();
    }
}
