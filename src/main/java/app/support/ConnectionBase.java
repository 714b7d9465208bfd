package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;

// netty's DnsAddressResolverGroup, written from its callers
public class ConnectionBase extends TransactionRegistry<InetSocketAddress> {
    private final DnsResolverBuilder builder;

    public ConnectionBase(DnsResolverBuilder builder) {
        this.builder = withSharedCaches(builder.copy());
    }

    public ConnectionBase(ChannelSupplier<? extends MulticastChannel> channelFactory, ItemLookup nameServerProvider) {
        this.builder = withSharedCaches(new DnsResolverBuilder()).setHandlerFactory(channelFactory)
                .setExecutor(nameServerProvider);
    }

    public ConnectionBase(Class<? extends MulticastChannel> channelClass, ItemLookup nameServerProvider) {
        this.builder = withSharedCaches(new DnsResolverBuilder()).setHandlerClass2(channelClass)
                .setExecutor(nameServerProvider);
    }

    private static DnsResolverBuilder withSharedCaches(DnsResolverBuilder builder) {
        return builder.setResolverConfig(builder.getResolverConfig()).setCache(builder.getCache())
                .setResponseHandler(builder.getResponseHandler());
    }

    @Override
    protected final AddressResolver2<InetSocketAddress> newResolver(TaskExecutor2 executor) throws Exception {
        if (!(executor instanceof BufferProvider)) {
            throw new IllegalStateException("unsupported executor type: " + executor.getClass().getSimpleName());
        }
        BufferProvider loop = builder.channelFactory != null ? builder.channelFactory : (BufferProvider) executor;
        return newResolver(loop, builder.copy().setChannelFactory(loop).build());
    }

    public AddressResolver2<InetSocketAddress> newResolver(BufferProvider eventLoop, RemoteRepository<InetAddress> resolver)
            throws Exception {
        return new DefaultResolver(eventLoop, resolver);
    }
}
