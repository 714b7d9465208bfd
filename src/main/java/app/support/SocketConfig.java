/*
 * Handles options for a kqueue multicast datagram channel. Most getters and setters cast the
 * channel to KqueueMulticastDatagramChannel, call one property of its socket, and rethrow any
 * IOException as a ChannelException. Several setters throw UnsupportedOperationException instead,
 * and a few getters return fixed values. getOption and setOption map each SocketOption2 key to one
 * of these methods and pass other keys to the superclass. The overridden fluent setters call the
 * superclass and return this typed as SocketConfig, so chained calls keep this type.
 */
package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Map;

public final class SocketConfig extends SocketChannelOptions implements DatagramSocketConfig2 {

    /**
     * Held only in this object, not on the socket; it is written by setLoopbackChecked and read
     * through the SINGLE_THREADED option and isLoopbackMode.
     */
    private boolean loopbackMode;
    
    SocketConfig(KqueueMulticastDatagramChannel channel) {
        super(channel, new BufferedFlowBuilder(2048));
    }

    private void setLoopbackChecked(boolean value) {
        // The flag may change only before the channel becomes active; after that the call throws
        // IllegalStateException and the flag keeps its value.
        if (channel.isActive()) {
            throw new IllegalStateException(StringTable.decode(80306));
        }

        this.loopbackMode = value;
    }

    @Override
    public boolean isLoopbackModeDisabled() {
        try {
            // Reads the socket's loopback-disabled flag; getOption returns it for
            // ALLOW_HALF_CLOSURE.
            return ((KqueueMulticastDatagramChannel) this.channel).socket.isLoopbackDisabled();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public int getTimeToLive2() {
        try {
            // Reads the socket's time-to-live; getOption reports it for SO_RCVBUF.
            return ((KqueueMulticastDatagramChannel) this.channel).socket.getTimeToLive();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public int getSendBufferSize() {
        try {
            return ((KqueueMulticastDatagramChannel) this.channel).socket.getSendBufferSize();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SocketConfig setMaxMessagesPerRead(int maxMessagesPerRead) {
        try {
            ((KqueueMulticastDatagramChannel) this.channel).socket.setTimeToLive(maxMessagesPerRead);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SocketConfig withPipeline(SizeRange recvByteBufAllocator) {
        super.withPipeline(recvByteBufAllocator);
        return this;
    }

    @Override
    public SocketConfig setInterface2(InetAddress interfaceAddress) {
        // Always throws, so setting LOCAL_ADDRESS through setOption fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException(StringTable.decode(80307));
    }

    @Override
    public SocketConfig withReuse(boolean allocator) {
        super.withReuse(allocator);
        return this;
    }

    @Override
    public <T> T getOption(SocketOption2<T> option) {
        // Reads by key. From the socket: ALLOW_HALF_CLOSURE gives the loopback-disabled flag,
        // SO_SNDBUF the traffic class, SO_RCVBUF the time-to-live, AUTO_CLOSE reuse-address,
        // SO_TIMEOUT the send buffer size and ENABLED_OPTION no-delay. Without the socket:
        // SO_BROADCAST gives false, LOCAL_ADDRESS and MULTICAST_NETWORK_INTERFACE give null,
        // MAX_PACKET_SIZE gives -1 and SINGLE_THREADED gives the local flag.
        if (option == SocketOption2.ALLOW_HALF_CLOSURE) {
            return (T) Boolean.valueOf(isLoopbackModeDisabled());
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
            return (T) Boolean.valueOf(isOptionEnabled());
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
            return (T) Boolean.valueOf(loopbackMode);
        }
        if (option == DomainSocketOptions.ENABLED_OPTION) {
            return (T) Boolean.valueOf(isNoDelay());
        }
        return super.getOption(option);
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // Writes by key, after validateOption runs. On the socket: ALLOW_HALF_CLOSURE sets
        // auto-read, SO_SNDBUF the send buffer, SO_RCVBUF the time-to-live, AUTO_CLOSE
        // loopback-disabled, SO_TIMEOUT the traffic class and ENABLED_OPTION reuse-address.
        // SINGLE_THREADED sets the local flag. SO_BROADCAST, LOCAL_ADDRESS,
        // MULTICAST_NETWORK_INTERFACE and MAX_PACKET_SIZE throw UnsupportedOperationException.
        validateOption(option, value);
        if (option == SocketOption2.ALLOW_HALF_CLOSURE) {
            setAutoRead((boolean) value);
        } else if (option == SocketOption2.SO_SNDBUF) {
            setSendBufferSize((int) value);
        } else if (option == SocketOption2.SO_RCVBUF) {
            setMaxMessagesPerRead((Integer) value);
        } else if (option == SocketOption2.AUTO_CLOSE) {
            setLoopbackModeDisabled((boolean) value);
        } else if (option == SocketOption2.SO_BROADCAST) {
            setBroadcast((boolean) value);
        } else if (option == SocketOption2.LOCAL_ADDRESS) {
            setInterface2((InetAddress) value);
        } else if (option == SocketOption2.MULTICAST_NETWORK_INTERFACE) {
            setNetworkInterface2((NetworkInterface) value);
        } else if (option == SocketOption2.MAX_PACKET_SIZE) {
            setReceiveBufferSize((Integer) value);
        } else if (option == SocketOption2.SO_TIMEOUT) {
            setTimeToLive2((Integer) value);
        } else if (option == SocketOption2.SINGLE_THREADED) {
            setLoopbackChecked((boolean) value);
        } else if (option == DomainSocketOptions.ENABLED_OPTION) {
            setReuseAddressFlag((boolean) value);
        } else {
            // Unknown keys fall through to the superclass, whose result is returned; every branch
            // above returns true unless it throws.
            return super.setOption(option, value);
        }
        return true;
    }

    @Override
    public SocketConfig setWriteSpinCount2(int writeSpinCount) {
        super.setWriteSpinCount2(writeSpinCount);
        return this;
    }

    @Override
    public SocketConfig withConfig(ValueProvider allocator) {
        super.withConfig(allocator);
        return this;
    }

    @Override
    public SocketConfig withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public SocketConfig setNetworkInterface2(NetworkInterface networkInterface) {
        // Always throws UnsupportedOperationException, while getNetworkInterface2 returns null
        // without touching the socket.
        throw new UnsupportedOperationException(StringTable.decode(80309));
    }

    /**
     * Package-level read of the local flag set through setLoopbackChecked.
     */
    boolean isLoopbackMode() {
        return loopbackMode;
    }

    @Override
    public SocketConfig withCodec(DispatcherProvider dispatcherProvider) {
        super.withCodec(dispatcherProvider);
        return this;
    }

    @Override
    public SocketConfig setLoopbackModeDisabled(boolean loopbackModeDisabled) {
        try {
            ((KqueueMulticastDatagramChannel) this.channel).socket.setLoopbackDisabled(loopbackModeDisabled);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public NetworkInterface getNetworkInterface2() {
        return null;
    }

    @Override
    public SocketConfig setSendBufferSize(int sendBufferSize) {
        try {
            ((KqueueMulticastDatagramChannel) this.channel).socket.setSendBufferSize(sendBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SocketConfig setReadPending(boolean readPending) {
        super.setReadPending(readPending);
        return this;
    }

    @Deprecated
    @Override
    public SocketConfig withBacklog(int connectTimeoutMillis) {
        super.withBacklog(connectTimeoutMillis);
        return this;
    }

    @Override
    public SocketConfig setAutoRead(boolean autoRead) {
        try {
            ((KqueueMulticastDatagramChannel) this.channel).socket.setAutoRead(autoRead);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public boolean isReuseAddress() {
        try {
            return ((KqueueMulticastDatagramChannel) this.channel).socket.isReuseAddress();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public SocketConfig setReuseAddressFlag(boolean reuseAddress) {
        try {
            ((KqueueMulticastDatagramChannel) this.channel).socket.setReuseAddress(reuseAddress);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public boolean isNoDelay() {
        try {
            // getOption returns this value for ENABLED_OPTION.
            return ((KqueueMulticastDatagramChannel) this.channel).socket.isNoDelay();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public DatagramSocketConfig2 setBroadcast(boolean broadcast) {
        // Always throws, so SO_BROADCAST cannot be set; isOptionEnabled reports false for it.
        throw new UnsupportedOperationException(StringTable.decode(80308));
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Starts from the superclass map and passes the same eleven keys that getOption handles.
        return collectOptions(super.getOptions(), SocketOption2.ALLOW_HALF_CLOSURE, SocketOption2.SO_SNDBUF,
                SocketOption2.SO_RCVBUF, SocketOption2.AUTO_CLOSE, SocketOption2.SO_BROADCAST,
                SocketOption2.LOCAL_ADDRESS, SocketOption2.MULTICAST_NETWORK_INTERFACE,
                SocketOption2.MAX_PACKET_SIZE, SocketOption2.SO_TIMEOUT, SocketOption2.SINGLE_THREADED,
                DomainSocketOptions.ENABLED_OPTION);
    }

    @Override
    public SocketConfig withMaxSize(int writeBufferHighWaterMark) {
        super.withMaxSize(writeBufferHighWaterMark);
        return this;
    }

    @Override
    public SocketConfig withTimeout(int writeBufferLowWaterMark) {
        super.withTimeout(writeBufferLowWaterMark);
        return this;
    }

    @Override
    public SocketConfig withAutoRead(boolean messageSizeEstimator) {
        super.withAutoRead(messageSizeEstimator);
        return this;
    }

    @Override
    public InetAddress getInterface2() {
        return null;
    }

    @Deprecated
    @Override
    public SocketConfig withFlags(int writeSpinCount) {
        super.withFlags(writeSpinCount);
        return this;
    }

    @Override
    public SocketConfig setTimeToLive2(int ttl) {
        try {
            ((KqueueMulticastDatagramChannel) this.channel).socket.setTrafficClass(ttl);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public int getTrafficClass() {
        try {
            return ((KqueueMulticastDatagramChannel) this.channel).socket.getTrafficClass();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SocketConfig setReceiveBufferSize(int receiveBufferSize) {
        // Always throws, so MAX_PACKET_SIZE cannot be set through setOption.
        throw new UnsupportedOperationException(StringTable.decode(80310));
    }

    @Deprecated
    @Override
    public SocketConfig withLimit(int recvByteBufAllocator) {
        super.withLimit(recvByteBufAllocator);
        return this;
    }

    @Override
    public boolean isOptionEnabled() {
        return false;
    }

    @Override
    public int getMaxMessagesPerRead() {
        // Fixed value; getOption reports -1 for MAX_PACKET_SIZE.
        return -1;
    }
}
