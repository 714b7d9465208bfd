/*
 * Holds one BufferProvider and two ChannelSuppliers. All three are checked as non-null at
 * construction and cannot be replaced afterwards. DEFAULT is the shared ready-made instance, and
 * create builds others from caller-supplied parts.
 */
package app.support;

public final class ServiceContainer {
    /**
     * Built when the class loads; it creates a SelectorEventLoopGroup with argument 1 only to take
     * its config, alongside a PayloadFactory and a FactorySupplier.
     */
    public static final ServiceContainer DEFAULT = new ServiceContainer(new SelectorEventLoopGroup(1).getConfig(), new PayloadFactory(), new FactorySupplier());
    private final BufferProvider config;
    private final ChannelSupplier<ConnectionInfo> firstProvider;
    private final ChannelSupplier<MulticastChannel> secondProvider;

    private ServiceContainer(BufferProvider config, ChannelSupplier<ConnectionInfo> firstProvider, ChannelSupplier<MulticastChannel> secondProvider) {
        // Each null argument fails here, so the getters never return null.
        this.config = Preconditions2.checkNotNull(config, StringTable.decode(7935));
        this.firstProvider = Preconditions2.checkNotNull(firstProvider, StringTable.decode(7936));
        this.secondProvider = Preconditions2.checkNotNull(secondProvider, StringTable.decode(7937));
    }

    public static ServiceContainer create(BufferProvider config, ChannelSupplier<ConnectionInfo> firstProvider, ChannelSupplier<MulticastChannel> secondProvider) {
        return new ServiceContainer(config, firstProvider, secondProvider);
    }

    public BufferProvider getConfig() {
        return this.config;
    }

    public ChannelSupplier<ConnectionInfo> getFirstProvider() {
        return this.firstProvider;
    }

    public ChannelSupplier<MulticastChannel> getSecondProvider() {
        return this.secondProvider;
    }
}
