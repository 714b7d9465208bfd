/*
 * Channel configuration that backs a set of SocketOption2 keys with settings read from and written
 * to a java.net DatagramSocket. getOption and setOption send each key to one accessor. Every
 * accessor that touches the socket turns a SocketException, or an IOException, into a netty
 * ChannelException. Accessors for multicast settings cast to MulticastSocket and throw
 * UnsupportedOperationException for a plain DatagramSocket. Keys not handled here fall through to
 * ChannelOptions, and the with* methods delegate to the superclass and return this so chained
 * calls keep the DatagramSocketConfig2 type.
 */
package app.support;

import io.netty.channel.ChannelException;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Map;

public class DatagramSocketConfig extends ChannelOptions implements DatagramSocketConfig2 {
    private static final InternalLogger log = LoggerFactory2.getLogger(DatagramSocketConfig.class);

    /**
     * Value reported for SINGLE_THREADED. It is volatile so a read on another thread sees the last
     * write, and it can only change while the channel is inactive.
     */
    private volatile boolean active;
    /**
     * Socket that every accessor reads and writes; it is fixed at construction.
     */
    private final DatagramSocket socket;

    /**
     * Builds the superclass with a BufferedFlowBuilder given 2048 and checks the socket with
     * Preconditions2 before storing it.
     */
    public DatagramSocketConfig(MulticastChannel channel, DatagramSocket socket) {
        super(channel, new BufferedFlowBuilder(2048));
        this.socket = Preconditions2.check(socket, StringTable.decode(13235));
    }

    /**
     * Guards the SINGLE_THREADED flag: once the channel reports active, any change throws
     * IllegalStateException, so it must be set before activation.
     */
    private void setActive(boolean active) {
        if (channel.isActive()) {
            throw new IllegalStateException(StringTable.decode(13236));
        }
        this.active = active;
    }

    /**
     * Reads the socket's SO_BROADCAST flag through getBroadcast; getOption returns this value for
     * ALLOW_HALF_CLOSURE.
     */
    @Override
    public boolean isLoopbackModeDisabled() {
        try {
            return socket.getBroadcast();
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
    }

    /**
     * Returns the socket's send buffer size; getOption uses it for SO_RCVBUF.
     */
    @Override
    public int getTimeToLive2() {
        try {
            return socket.getSendBufferSize();
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
    }

    /**
     * Returns the socket's traffic class; getOption uses it for SO_TIMEOUT.
     */
    @Override
    public int getSendBufferSize() {
        try {
            return socket.getTrafficClass();
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
    }

    /**
     * Delegates to ChannelOptions and returns this so chained calls keep the DatagramSocketConfig2
     * return type.
     */
    @Override
    public DatagramSocketConfig2 withCodec(DispatcherProvider codec) {
        super.withCodec(codec);
        return this;
    }

    /**
     * Only a MulticastSocket accepts an outgoing network interface; for a plain DatagramSocket
     * this throws UnsupportedOperationException and changes nothing.
     */
    @Override
    public DatagramSocketConfig2 setNetworkInterface2(NetworkInterface networkInterface) {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                ((MulticastSocket) socket).setNetworkInterface(networkInterface);
            } catch (SocketException e) {
                throw new ChannelException(e);
            }
            return this;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Maps each handled key to one accessor and boxes the result to T. The casts are unchecked, so
     * the accessor's return type must match the option's declared type. For example, SO_SNDBUF
     * goes through getTrafficClass, which returns the socket's receive buffer size. Four keys need
     * a MulticastSocket: SO_BROADCAST, LOCAL_ADDRESS, MULTICAST_NETWORK_INTERFACE and
     * MAX_PACKET_SIZE. Unknown keys go to ChannelOptions.
     */
    @Override
    public <T> T getOption(SocketOption2<T> option) {
        if (option == SocketOption2.ALLOW_HALF_CLOSURE) {
            return (T) (Boolean) isLoopbackModeDisabled();
        }
        if (option == SocketOption2.SO_SNDBUF) {
            return (T) (Integer) getTrafficClass();
        }
        if (option == SocketOption2.SO_RCVBUF) {
            return (T) (Integer) getTimeToLive2();
        }
        if (option == SocketOption2.AUTO_CLOSE) {
            return (T) (Boolean) isReuseAddress();
        }
        if (option == SocketOption2.SO_BROADCAST) {
            return (T) (Boolean) isOptionEnabled();
        }
        if (option == SocketOption2.LOCAL_ADDRESS) {
            return (T) getInterface2();
        }
        if (option == SocketOption2.MULTICAST_NETWORK_INTERFACE) {
            return (T) getNetworkInterface2();
        }
        if (option == SocketOption2.MAX_PACKET_SIZE) {
            return (T) (Integer) getMaxMessagesPerRead();
        }
        if (option == SocketOption2.SO_TIMEOUT) {
            return (T) (Integer) getSendBufferSize();
        }
        if (option == SocketOption2.SINGLE_THREADED) {
            return (T) (Boolean) active;
        }
        return super.getOption(option);
    }

    /**
     * validateOption runs first. The value is then cast to the type its setter takes, so a value
     * of the wrong type fails with ClassCastException. Handled keys return true; any other key
     * returns whatever ChannelOptions.setOption reports.
     */
    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        validateOption(option, value);

        if (option == SocketOption2.ALLOW_HALF_CLOSURE) {
            setAutoRead(((Boolean) value));
        } else if (option == SocketOption2.SO_SNDBUF) {
            setSendBufferSize((Integer) value);
        } else if (option == SocketOption2.SO_RCVBUF) {
            setMaxMessagesPerRead((Integer) value);
        } else if (option == SocketOption2.AUTO_CLOSE) {
            setLoopbackModeDisabled(((Boolean) value));
        } else if (option == SocketOption2.SO_BROADCAST) {
            setBroadcast(((Boolean) value));
        } else if (option == SocketOption2.LOCAL_ADDRESS) {
            setInterface2((InetAddress) value);
        } else if (option == SocketOption2.MULTICAST_NETWORK_INTERFACE) {
            setNetworkInterface2((NetworkInterface) value);
        } else if (option == SocketOption2.MAX_PACKET_SIZE) {
            setReceiveBufferSize((Integer) value);
        } else if (option == SocketOption2.SO_TIMEOUT) {
            setTimeToLive2((Integer) value);
        } else if (option == SocketOption2.SINGLE_THREADED) {
            setActive((Boolean) value);
        } else {
            return super.setOption(option, value);
        }
        return true;
    }

    /**
     * Sets the multicast outgoing interface by address, with the same MulticastSocket requirement
     * as setNetworkInterface2.
     */
    @Override
    public DatagramSocketConfig2 setInterface2(InetAddress address) {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                ((MulticastSocket) socket).setInterface(address);
            } catch (SocketException e) {
                throw new ChannelException(e);
            }
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public DatagramSocketConfig2 withConfig(ValueProvider config) {
        super.withConfig(config);
        return this;
    }

    @Override
    public DatagramSocketConfig2 withPipeline(SizeRange rule) {
        super.withPipeline(rule);
        return this;
    }

    @Override
    public DatagramSocketConfig2 withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    /**
     * Reads the multicast outgoing interface; throws UnsupportedOperationException unless the
     * socket is a MulticastSocket.
     */
    @Override
    public NetworkInterface getNetworkInterface2() {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                return ((MulticastSocket) socket).getNetworkInterface();
            } catch (SocketException e) {
                throw new ChannelException(e);
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the socket's SO_REUSEADDR, which isReuseAddress reads back; setOption sends
     * AUTO_CLOSE here.
     */
    @Override
    public DatagramSocketConfig2 setLoopbackModeDisabled(boolean loopbackModeDisabled) {
        try {
            socket.setReuseAddress(loopbackModeDisabled);
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
        return this;
    }

    /**
     * Writes the socket's traffic class, the value getSendBufferSize reads; setOption sends
     * SO_TIMEOUT here.
     */
    @Override
    public DatagramSocketConfig2 setTimeToLive2(int timeToLive) {
        try {
            socket.setTrafficClass(timeToLive);
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
        return this;
    }

    @Override
    public DatagramSocketConfig2 withBacklog(int backlog) {
        super.withBacklog(backlog);
        return this;
    }

    /**
     * Reads SO_REUSEADDR, the setting that setLoopbackModeDisabled writes.
     */
    @Override
    public boolean isReuseAddress() {
        try {
            return socket.getReuseAddress();
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
    }

    /**
     * Writes the socket's receive buffer size, the value getTrafficClass reads back.
     */
    @Override
    public DatagramSocketConfig2 setSendBufferSize(int sendBufferSize) {
        try {
            socket.setReceiveBufferSize(sendBufferSize);
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
        return this;
    }

    /**
     * Lets subclasses reach the wrapped socket directly.
     */
    protected final DatagramSocket getSocket() {
        return socket;
    }

    /**
     * Sets the MulticastSocket loopback mode, which isOptionEnabled reads back; a plain
     * DatagramSocket throws UnsupportedOperationException.
     */
    @Override
    public DatagramSocketConfig2 setBroadcast(boolean broadcast) {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                ((MulticastSocket) socket).setLoopbackMode(broadcast);
            } catch (SocketException e) {
                throw new ChannelException(e);
            }
            return this;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Passes the superclass option map and the ten keys handled here to collectOptions.
     */
    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        return collectOptions(super.getOptions(), SocketOption2.ALLOW_HALF_CLOSURE, SocketOption2.SO_SNDBUF, SocketOption2.SO_RCVBUF,
                SocketOption2.AUTO_CLOSE, SocketOption2.SO_BROADCAST, SocketOption2.LOCAL_ADDRESS, SocketOption2.MULTICAST_NETWORK_INTERFACE,
                SocketOption2.MAX_PACKET_SIZE, SocketOption2.SO_TIMEOUT, SocketOption2.SINGLE_THREADED);
    }

    @Override
    public DatagramSocketConfig2 withFlags(int flags) {
        super.withFlags(flags);
        return this;
    }

    @Override
    public DatagramSocketConfig2 withReuse(boolean reuse) {
        super.withReuse(reuse);
        return this;
    }

    /**
     * Reads the multicast outgoing interface address and only works on a MulticastSocket.
     */
    @Override
    public InetAddress getInterface2() {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                return ((MulticastSocket) socket).getInterface();
            } catch (SocketException e) {
                throw new ChannelException(e);
            }
        }
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public DatagramSocketConfig2 withLimit(int limit) {
        super.withLimit(limit);
        return this;
    }

    /**
     * Toggles SO_BROADCAST on the socket. Enabling it while bound to a specific local address,
     * outside Windows and without apparent superuser rights, only logs a warning naming that
     * address; the flag is still set.
     */
    @Override
    public DatagramSocketConfig2 setAutoRead(boolean autoRead) {
        try {
            if (autoRead && !socket.getLocalAddress().isAnyLocalAddress() && !UnsafeAccess.isWindows() && !UnsafeAccess.maybeSuperUser()) {
                log.warn(StringTable.decode(13237) +
                        socket.getLocalSocketAddress() + '.');
            }
            socket.setBroadcast(autoRead);
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
        return this;
    }

    /**
     * Returns the socket's receive buffer size; getOption uses it for SO_SNDBUF.
     */
    @Override
    public int getTrafficClass() {
        try {
            return socket.getReceiveBufferSize();
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
    }

    /**
     * Sets the multicast time-to-live, which getMaxMessagesPerRead reads back. It catches
     * IOException because MulticastSocket.setTimeToLive declares it.
     */
    @Override
    public DatagramSocketConfig2 setReceiveBufferSize(int receiveBufferSize) {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                ((MulticastSocket) socket).setTimeToLive(receiveBufferSize);
            } catch (IOException e) {
                throw new ChannelException(e);
            }
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public DatagramSocketConfig2 withTimeout(int timeout) {
        super.withTimeout(timeout);
        return this;
    }

    @Override
    public DatagramSocketConfig2 withAutoRead(boolean autoRead) {
        super.withAutoRead(autoRead);
        return this;
    }

    /**
     * Writes the socket's send buffer size, which getTimeToLive2 reads back.
     */
    @Override
    public DatagramSocketConfig2 setMaxMessagesPerRead(int maxMessagesPerRead) {
        try {
            socket.setSendBufferSize(maxMessagesPerRead);
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
        return this;
    }

    @Override
    public DatagramSocketConfig2 setWriteSpinCount2(int writeSpinCount) {
        super.setWriteSpinCount2(writeSpinCount);
        return this;
    }

    /**
     * Reads the MulticastSocket loopback mode; a plain socket throws
     * UnsupportedOperationException.
     */
    @Override
    public boolean isOptionEnabled() {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                return ((MulticastSocket) socket).getLoopbackMode();
            } catch (SocketException e) {
                throw new ChannelException(e);
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the multicast time-to-live; a plain socket throws UnsupportedOperationException.
     */
    @Override
    public int getMaxMessagesPerRead() {
        DatagramSocket socket = this.socket;
        if (socket instanceof MulticastSocket) {
            try {
                return ((MulticastSocket) socket).getTimeToLive();
            } catch (IOException e) {
                throw new ChannelException(e);
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public DatagramSocketConfig2 withMaxSize(int size) {
        super.withMaxSize(size);
        return this;
    }
}
