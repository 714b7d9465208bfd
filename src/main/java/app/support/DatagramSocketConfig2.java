/*
 * Configuration contract for datagram sockets. Besides getters, every mutator returns the config
 * itself so calls can be chained. The methods cover loopback, time-to-live, buffer sizes,
 * multicast interface, broadcast, address reuse, auto-read and messages per read. It also lets
 * callers plug in a codec, value provider, size range and allocator.
 */
package app.support;

import java.net.InetAddress;
import java.net.NetworkInterface;

public interface DatagramSocketConfig2 extends Codec {
    boolean isLoopbackModeDisabled();

    int getTimeToLive2();

    int getSendBufferSize();

    /**
     * Like the other with- and set- methods, returns this config type so settings can be chained.
     */
    DatagramSocketConfig2 withCodec(DispatcherProvider dispatcherProvider);

    DatagramSocketConfig2 setNetworkInterface2(NetworkInterface networkInterface);

    DatagramSocketConfig2 setInterface2(InetAddress inetAddress);

    DatagramSocketConfig2 withConfig(ValueProvider provider);

    DatagramSocketConfig2 withPipeline(SizeRange listRange2);

    DatagramSocketConfig2 withAllocator(Allocator byteBufAllocator);

    NetworkInterface getNetworkInterface2();

    DatagramSocketConfig2 setLoopbackModeDisabled(boolean z);

    DatagramSocketConfig2 setTimeToLive2(int i);

    boolean isReuseAddress();

    DatagramSocketConfig2 setSendBufferSize(int i);

    DatagramSocketConfig2 setBroadcast(boolean z);

    DatagramSocketConfig2 withReuse(boolean z);

    InetAddress getInterface2();

    /**
     * Marked deprecated, so new code should not call it.
     */
    @Deprecated
    DatagramSocketConfig2 withLimit(int i);

    DatagramSocketConfig2 setAutoRead(boolean z);

    int getTrafficClass();

    DatagramSocketConfig2 setReceiveBufferSize(int i);

    DatagramSocketConfig2 withTimeout(int i);

    DatagramSocketConfig2 withAutoRead(boolean z);

    /**
     * Paired with getMaxMessagesPerRead below.
     */
    DatagramSocketConfig2 setMaxMessagesPerRead(int i);

    boolean isOptionEnabled();

    int getMaxMessagesPerRead();

    DatagramSocketConfig2 withMaxSize(int i);
}
