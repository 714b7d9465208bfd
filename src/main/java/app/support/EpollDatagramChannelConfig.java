/*
 * Datagram channel configuration that forwards most getters and setters to the native channel's
 * own config object, rethrowing any IOException as an unchecked ChannelException. Three values
 * live only in this object: the loopback flag, the traffic class and the fixed-source flag, which
 * is also pushed to the native config. getOption and setOption route each recognised option key to
 * one accessor by reference comparison, and getOptions lists the same keys. Unknown keys and the
 * with* builder methods go to the superclass, and each override returns this typed as the subclass
 * so calls can be chained.
 */
package app.support;

import io.netty.channel.ChannelException;
import io.netty.channel.epoll.EpollMode;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Map;

/**
 * The config for a datagram-based epoll transport.
 */
public final class EpollDatagramChannelConfig extends EpollSocketConfig2 implements DatagramSocketConfig2 {
    /**
     * Plain field: it is written only before the channel is registered (see setLoopbackEnabled),
     * and it is not volatile.
     */
    private boolean loopbackEnabled;
    /**
     * Held only here; setTrafficClass never passes it to the native config. getTrafficClass2 reads
     * this field, while getTrafficClass reads the native value.
     */
    private volatile int trafficClass;
    /**
     * Cache of the last fixed-source value that the native config accepted; isFixedSource returns
     * it without querying the native side.
     */
    private volatile boolean fixedSource;

    EpollDatagramChannelConfig(NativeDatagramChannel channel) {
        // The superclass receives a BufferedFlowBuilder built with 2048.
        super(channel, new BufferedFlowBuilder(2048));
    }

    public boolean isLoopbackModeDisabled() {
        // Each native accessor below follows this pattern: cast the channel, call its config, and
        // turn an IOException into a ChannelException so callers get an unchecked error.
        try {
            return ((NativeDatagramChannel) this.channel).config.isLoopbackModeDisabled();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public int getTimeToLive2() {
        try {
            return ((NativeDatagramChannel) this.channel).config.getTimeToLive();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public InetAddress getInterface2() {
        try {
            return ((NativeDatagramChannel) this.channel).config.getInterface();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public boolean isReuseAddress() {
        try {
            return ((NativeDatagramChannel) this.channel).config.isReuseAddress();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public boolean isBindToDevice() {
        try {
            return ((NativeDatagramChannel) this.channel).config.isBindToDevice();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public int getSendBufferSize() {
        try {
            return ((NativeDatagramChannel) this.channel).config.getSendBufferSize();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public EpollDatagramChannelConfig setTrafficClass(int trafficClass) {
        // The precondition rejects negative values before anything is stored, so a negative
        // argument leaves the previous value in place; zero is accepted.
        this.trafficClass = Preconditions2.checkPositiveOrZero(trafficClass, StringTable.decode(17456));
        return this;
    }

    public boolean isOptionEnabled() {
        try {
            return ((NativeDatagramChannel) this.channel).config.isOptionEnabled();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public int getMaxMessagesPerRead() {
        try {
            return ((NativeDatagramChannel) this.channel).config.getMaxMessagesPerRead();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollDatagramChannelConfig setMaxMessagesPerRead(int maxMessagesPerRead) {
        try {
            ((NativeDatagramChannel) this.channel).config.setMaxMessagesPerRead(maxMessagesPerRead);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public boolean isNativeMode() {
        try {
            return ((NativeDatagramChannel) this.channel).config.isNativeMode();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollDatagramChannelConfig setReceiveBufferSize(int receiveBufferSize) {
        try {
            ((NativeDatagramChannel) this.channel).config.setReceiveBufferSize(receiveBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollDatagramChannelConfig setEpollMode(EpollMode mode) {
        super.setEpollMode(mode);
        return this;
    }

    private void setLoopbackEnabled(boolean loopbackEnabled) {
        // Once the channel is registered this setting can no longer change, so the call fails with
        // IllegalStateException instead of storing a value that would be ignored.
        if (this.channel.isRegistered()) {
            throw new IllegalStateException(StringTable.decode(17455));
        }
        this.loopbackEnabled = loopbackEnabled;
    }

    boolean isLoopbackEnabled() {
        return this.loopbackEnabled;
    }

    @Override
    public EpollDatagramChannelConfig setInterface2(InetAddress interfaceAddress) {
        try {
            ((NativeDatagramChannel) this.channel).config.setInterface2(interfaceAddress);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public EpollDatagramChannelConfig setBroadcast2(boolean broadcast) {
        try {
            ((NativeDatagramChannel) this.channel).config.setBroadcast2(broadcast);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public <T> T getOption(SocketOption2<T> option) {
        // Options are matched by identity (==), not equals, so only the exact shared key instances
        // are recognised; anything else falls through to super.getOption.
        if (option == SocketOption2.ALLOW_HALF_CLOSURE) {
            return (T) Boolean.valueOf(isBindToDevice());
        }
        if (option == SocketOption2.SO_SNDBUF) {
            return (T) Integer.valueOf(getTrafficClass());
        }
        if (option == SocketOption2.SO_RCVBUF) {
            return (T) Integer.valueOf(getTimeToLive2());
        }
        if (option == SocketOption2.AUTO_CLOSE) {
            return (T) Boolean.valueOf(isReuseAddress());
        }
        if (option == SocketOption2.SO_BROADCAST) {
            return (T) Boolean.valueOf(isMulticastLoopback());
        }
        if (option == SocketOption2.LOCAL_ADDRESS) {
            return (T) getInterface2();
        }
        if (option == SocketOption2.MULTICAST_NETWORK_INTERFACE) {
            return (T) getNetworkInterface2();
        }
        if (option == SocketOption2.MAX_PACKET_SIZE) {
            return (T) Integer.valueOf(getMaxMessagesPerRead());
        }
        if (option == SocketOption2.SO_TIMEOUT) {
            return (T) Integer.valueOf(getSendBufferSize());
        }
        if (option == SocketOption2.SINGLE_THREADED) {
            // Answered from the local field rather than from the native config.
            return (T) Boolean.valueOf(this.loopbackEnabled);
        }
        if (option == DomainSocketOptions.ENABLED_OPTION) {
            return (T) Boolean.valueOf(isReuseAddress2());
        }
        if (option == ChannelOptions2.NO_DELAY) {
            return (T) Boolean.valueOf(isLoopbackModeDisabled());
        }
        if (option == ChannelOptions2.KEEP_ALIVE) {
            return (T) Boolean.valueOf(isOptionEnabled());
        }
        if (option == ChannelOptions2.QUICKACK) {
            return (T) Boolean.valueOf(isNativeMode());
        }
        if (option == ChannelOptions2.WRITE_SPIN) {
            return (T) Integer.valueOf(getTrafficClass2());
        }
        if (option == ChannelOptions2.IP_FREEBIND) {
            // Returns the cached value, not a fresh read from the native config.
            return (T) Boolean.valueOf(isFixedSource());
        }
        return super.getOption(option);
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // Validation runs before any branch, so a value the validator rejects never reaches a
        // setter.
        validateOption(option, value);
        if (option == SocketOption2.ALLOW_HALF_CLOSURE) {
            setAutoRead(((Boolean) value).booleanValue());
        } else if (option == SocketOption2.SO_SNDBUF) {
            setSendBufferSize(((Integer) value).intValue());
        } else if (option == SocketOption2.SO_RCVBUF) {
            setReceiveBufferSize(((Integer) value).intValue());
        } else if (option == SocketOption2.AUTO_CLOSE) {
            setLoopbackModeDisabled(((Boolean) value).booleanValue());
        } else if (option == SocketOption2.SO_BROADCAST) {
            setBroadcast(((Boolean) value).booleanValue());
        } else if (option == SocketOption2.LOCAL_ADDRESS) {
            setInterface2((InetAddress) value);
        } else if (option == SocketOption2.MULTICAST_NETWORK_INTERFACE) {
            setNetworkInterface2((NetworkInterface) value);
        } else if (option == SocketOption2.MAX_PACKET_SIZE) {
            setMaxMessagesPerRead(((Integer) value).intValue());
        } else if (option == SocketOption2.SO_TIMEOUT) {
            setTimeToLive2(((Integer) value).intValue());
        } else if (option == SocketOption2.SINGLE_THREADED) {
            // Throws IllegalStateException if the channel is already registered, so this option
            // has to be set before registration.
            setLoopbackEnabled(((Boolean) value).booleanValue());
        } else if (option == DomainSocketOptions.ENABLED_OPTION) {
            setBroadcastLoopback(((Boolean) value).booleanValue());
        } else if (option == ChannelOptions2.KEEP_ALIVE) {
            setLoopbackMode(((Boolean) value).booleanValue());
        } else if (option == ChannelOptions2.NO_DELAY) {
            setBroadcast2(((Boolean) value).booleanValue());
        } else if (option == ChannelOptions2.QUICKACK) {
            setMulticastLoopback(((Boolean) value).booleanValue());
        } else if (option == ChannelOptions2.WRITE_SPIN) {
            // A negative value makes the precondition throw, and setOption then exits by exception
            // instead of returning false.
            setTrafficClass(((Integer) value).intValue());
        } else if (option == ChannelOptions2.IP_FREEBIND) {
            setFixedSource(((Boolean) value).booleanValue());
        } else {
            // Unknown keys go to the superclass, whose result decides the return value; every
            // branch handled here returns true.
            return super.setOption(option, value);
        }
        return true;
    }

    @Override
    public EpollDatagramChannelConfig setSendBufferSize(int sendBufferSize) {
        try {
            ((NativeDatagramChannel) this.channel).config.setSendBufferSize(sendBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollDatagramChannelConfig setNetworkInterface2(NetworkInterface networkInterface) {
        try {
            ((NativeDatagramChannel) this.channel).config.setNetworkInterface(networkInterface);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public NetworkInterface getNetworkInterface2() {
        try {
            return ((NativeDatagramChannel) this.channel).config.getNetworkInterface();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public EpollDatagramChannelConfig setBroadcastLoopback(boolean broadcastLoopback) {
        try {
            ((NativeDatagramChannel) this.channel).config.setBroadcastLoopback(broadcastLoopback);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public boolean isReuseAddress2() {
        try {
            return ((NativeDatagramChannel) this.channel).config.isReuseAddress2();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public EpollDatagramChannelConfig setMulticastLoopback(boolean loopbackModeDisabled) {
        try {
            ((NativeDatagramChannel) this.channel).config.setMulticastLoopback(loopbackModeDisabled);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public boolean isMulticastLoopback() {
        try {
            return ((NativeDatagramChannel) this.channel).config.isMulticastLoopback();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollDatagramChannelConfig setTimeToLive2(int ttl) {
        try {
            ((NativeDatagramChannel) this.channel).config.setTimeToLive(ttl);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public EpollDatagramChannelConfig setFixedSource(boolean fixedSource) {
        // The native config is updated first. If it throws, the cached fixedSource keeps its old
        // value, so the cache never reports a setting the native side refused.
        try {
            ((NativeDatagramChannel) this.channel).config.setFixedSource(fixedSource);
        } catch (IOException e) {
            throw new ChannelException(e);
        }
        this.fixedSource = fixedSource;
        return this;
    }

    @Override
    public DatagramSocketConfig2 setBroadcast(boolean broadcast) {
        try {
            ((NativeDatagramChannel) this.channel).config.setBroadcast(broadcast);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Adds this class's option keys to the superclass map; the keys match the ones getOption
        // handles, so each entry is filled by the same accessor.
        return collectOptions(super.getOptions(), SocketOption2.ALLOW_HALF_CLOSURE, SocketOption2.SO_SNDBUF, SocketOption2.SO_RCVBUF, SocketOption2.AUTO_CLOSE, SocketOption2.SO_BROADCAST, SocketOption2.LOCAL_ADDRESS, SocketOption2.MULTICAST_NETWORK_INTERFACE, SocketOption2.MAX_PACKET_SIZE, SocketOption2.SO_TIMEOUT, SocketOption2.SINGLE_THREADED, DomainSocketOptions.ENABLED_OPTION, ChannelOptions2.KEEP_ALIVE, ChannelOptions2.NO_DELAY, ChannelOptions2.QUICKACK, ChannelOptions2.WRITE_SPIN, ChannelOptions2.IP_FREEBIND);
    }

    @Override
    public EpollDatagramChannelConfig withBacklog(int backlog) {
        super.withBacklog(backlog);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig withReuse(boolean reuseAddress) {
        super.withReuse(reuseAddress);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig withAutoRead(boolean autoRead) {
        super.withAutoRead(autoRead);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig withPipeline(SizeRange recvByteBufAllocator) {
        super.withPipeline(recvByteBufAllocator);
        return this;
    }

    @Override
    @Deprecated
    public EpollDatagramChannelConfig withMaxSize(int writeSpinCount) {
        super.withMaxSize(writeSpinCount);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig withCodec(DispatcherProvider messageSizeEstimator) {
        super.withCodec(messageSizeEstimator);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig withConfig(ValueProvider config) {
        super.withConfig(config);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig withFlags(int connectTimeoutMillis) {
        super.withFlags(connectTimeoutMillis);
        return this;
    }

    @Override
    @Deprecated
    public EpollDatagramChannelConfig withTimeout(int writeBufferHighWaterMark) {
        super.withTimeout(writeBufferHighWaterMark);
        return this;
    }

    @Override
    @Deprecated
    public EpollDatagramChannelConfig withLimit(int writeBufferLowWaterMark) {
        super.withLimit(writeBufferLowWaterMark);
        return this;
    }

    @Override
    public EpollDatagramChannelConfig setWriteSpinCount2(int writeSpinCount) {
        super.setWriteSpinCount2(writeSpinCount);
        return this;
    }

    @Override
    public int getTrafficClass() {
        try {
            return ((NativeDatagramChannel) this.channel).config.getTrafficClass();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollDatagramChannelConfig setAutoRead(boolean autoRead) {
        try {
            ((NativeDatagramChannel) this.channel).config.setAutoRead(autoRead);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollDatagramChannelConfig setLoopbackModeDisabled(boolean loopbackModeDisabled) {
        try {
            ((NativeDatagramChannel) this.channel).config.setLoopbackModeDisabled(loopbackModeDisabled);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public EpollDatagramChannelConfig setLoopbackMode(boolean loopbackMode) {
        try {
            ((NativeDatagramChannel) this.channel).config.setLoopbackMode(loopbackMode);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public int getTrafficClass2() {
        return this.trafficClass;
    }

    public boolean isFixedSource() {
        return this.fixedSource;
    }
}
