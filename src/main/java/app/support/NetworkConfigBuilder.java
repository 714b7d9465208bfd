/*
 * Declares a fluent builder for datagram socket settings on top of DatagramSocketConfig2. Every
 * method except getTimeToLive returns NetworkConfigBuilder, so calls can be chained, and
 * getTimeToLive is the only value it reads back. It holds no implementation, and because it is
 * deprecated, its uses draw deprecation warnings.
 */
package app.support;

import java.net.InetAddress;
import java.net.NetworkInterface;

@Deprecated
public interface NetworkConfigBuilder
        extends DatagramSocketConfig2 {
    NetworkConfigBuilder setMaxMessagesPerRead(int n);

    NetworkConfigBuilder withPipeline(SizeRange allocator);

    NetworkConfigBuilder setInterface2(InetAddress interfaceAddress);

    NetworkConfigBuilder setBroadcast(boolean enabled);

    int getTimeToLive();

    NetworkConfigBuilder setTrafficClass(int i);

    NetworkConfigBuilder withCodec(DispatcherProvider channelFactory);

    NetworkConfigBuilder withAllocator(Allocator allocator);

    NetworkConfigBuilder setNetworkInterface2(NetworkInterface value);

    NetworkConfigBuilder setAutoRead(boolean b);

    NetworkConfigBuilder withConfig(ValueProvider i);

    NetworkConfigBuilder setReuseAddress(boolean b);

    NetworkConfigBuilder setSendBufferSize(int i);

    NetworkConfigBuilder setTimeToLive2(int i);

    NetworkConfigBuilder setLoopbackModeDisabled(boolean b);

    NetworkConfigBuilder withReuse(boolean reuseAddress);

    NetworkConfigBuilder setReceiveBufferSize(int i);

    NetworkConfigBuilder withMaxSize(int maxMessagesPerRead);

    NetworkConfigBuilder withBacklog(int i);

    NetworkConfigBuilder withTimeout(int i);

    NetworkConfigBuilder withFlags(int i);

    NetworkConfigBuilder withLimit(int i);
}
