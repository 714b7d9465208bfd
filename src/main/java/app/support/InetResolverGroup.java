/*
 * Resolver group for InetSocketAddress whose three constructors pass a DnsResolverBuilder, a
 * channel factory with an executor, or a channel class with an executor straight to
 * ConnectionBase.
 */
package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public class InetResolverGroup extends ConnectionBase {

    public InetResolverGroup(DnsResolverBuilder builder) {
        super(builder);
    }

    public InetResolverGroup(ChannelSupplier<? extends MulticastChannel> channelFactory,
                             ItemLookup executor) {
        super(channelFactory, executor);
    }

    public InetResolverGroup(Class<? extends MulticastChannel> channelClass,
                             ItemLookup executor) {
        super(channelClass, executor);
    }

    /**
     * Each call builds a new JavaDnsResolver and returns the result of getResolvedAddresses(). final keeps
     * subclasses from replacing this.
     */
    @Override
    public final AddressResolver2<InetSocketAddress> newResolver(
            BufferProvider eventLoop, RemoteRepository<InetAddress> loop) throws Exception {
        // The event loop and the InetAddress resolver go to the JavaDnsResolver constructor
        // unchanged and in order.
        return new JavaDnsResolver(eventLoop, loop).getResolvedAddresses();
    }
}
