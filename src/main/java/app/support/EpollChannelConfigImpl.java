/*
 * Epoll socket channel configuration that keeps two volatile values of its own, maxRetries and
 * minCapacity, and reads or writes auto-close and send buffer size directly on the channel's
 * socket. The typed with* setters forward to the superclass and return this for chaining.
 * getOption and setOption route four SocketOption2 keys to these members and pass every other key
 * to the superclass, and getOptions adds those four keys to the superclass map. Socket
 * IOExceptions surface as unchecked ChannelExceptions.
 */
package app.support;

import io.netty.channel.ChannelException;
import io.netty.channel.epoll.EpollMode;

import java.io.IOException;
import java.util.Map;

public class EpollChannelConfigImpl extends EpollSocketConfig2 implements BufferConfig {
    private volatile int maxRetries;
    /**
     * Starts at BytesUtil.DEFAULT_MIN_CAPACITY. maxRetries keeps the int default of 0 until it is
     * set.
     */
    private volatile int minCapacity;

    EpollChannelConfigImpl(AbstractEpollChannel channel) {
        super(channel, new BackgroundPoolFactory());
        this.minCapacity = BytesUtil.DEFAULT_MIN_CAPACITY;
    }

    @Override
    public EpollChannelConfigImpl withMinCapacity(int minCapacity) {
        Preconditions2.checkValue(minCapacity, StringTable.decode(11411));
        this.minCapacity = minCapacity;
        return this;
    }

    @Override
    public EpollChannelConfigImpl withTimeout(int connectTimeoutMillis) {
        super.withTimeout(connectTimeoutMillis);
        return this;
    }

    @Override
    @Deprecated
    public EpollChannelConfigImpl withLimit(int writeSpinCount) {
        super.withLimit(writeSpinCount);
        return this;
    }

    public EpollChannelConfigImpl withMaxRetries(int maxRetries) {
        this.maxRetries = Preconditions2.checkValue(maxRetries, StringTable.decode(11412));
        return this;
    }

    @Override
    public EpollChannelConfigImpl withIgnoredRange(int from, int to, int max) {

        return this;
    }

    @Override
    public EpollChannelConfigImpl withEpollMode(EpollMode mode) {
        super.withEpollMode(mode);
        return this;
    }

    @Override
    public <T> T getOption(SocketOption2<T> option) {
        // SO_SNDBUF is read from the socket's send buffer size, AUTO_CLOSE from the socket,
        // SO_LINGER from the minCapacity field and MAX_RETRIES from the maxRetries field. Other
        // options go to the superclass.
        if (option == SocketOption2.SO_SNDBUF) {
            return (T) Integer.valueOf(this.getMaxCapacity());
        } else if (option == SocketOption2.AUTO_CLOSE) {
            return (T) Boolean.valueOf(this.isEnabled());
        } else if (option == SocketOption2.SO_LINGER) {
            return (T) Integer.valueOf(this.getMinCapacity());
        } else {
            return option == SocketOption2.MAX_RETRIES ? (T) Integer.valueOf(this.getMaxRetries()) : super.getOption(option);
        }
    }

    @Override
    public boolean isEnabled() {
        // Auto-close state is read from the socket on every call rather than cached here.
        try {
            return ((AbstractEpollChannel) this.channel).socket.isAutoClose();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // validateOption runs before any write. Each of the four handled keys returns true after
        // its setter runs, and any other key returns whatever the superclass setOption returns.
        this.validateOption(option, value);
        if (option == SocketOption2.SO_SNDBUF) {
            // The cast means a value of another type throws ClassCastException here, and a null
            // value throws NullPointerException when it is unboxed for the int parameter.
            this.withSendBufferSize((Integer) value);
        } else if (option == SocketOption2.AUTO_CLOSE) {
            this.withAutoClose((Boolean) value);
        } else if (option == SocketOption2.SO_LINGER) {
            this.withMinCapacity((Integer) value);
        } else {
            if (option != SocketOption2.MAX_RETRIES) {
                return super.setOption(option, value);
            }

            this.withMaxRetries((Integer) value);
        }

        return true;
    }

    @Override
    public EpollChannelConfigImpl withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public EpollChannelConfigImpl withPipeline(SizeRange recvBufAllocator) {
        super.withPipeline(recvBufAllocator);
        return this;
    }

    @Override
    public EpollChannelConfigImpl withAutoClose(boolean allowHalfClosure) {
        // The flag is written to the socket at once and not stored in this object, so isEnabled
        // always reflects what the socket reports.
        try {
            ((AbstractEpollChannel) this.channel).socket.setAutoClose(allowHalfClosure);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    @Override
    public EpollChannelConfigImpl withConfig(ValueProvider autoRead) {
        super.withConfig(autoRead);
        return this;
    }

    @Override
    public EpollChannelConfigImpl withCodec(DispatcherProvider autoRead) {
        super.withCodec(autoRead);
        return this;
    }

    @Override
    public int getMinCapacity() {
        return this.minCapacity;
    }

    @Override
    public EpollChannelConfigImpl withMaxSize(int maxMessagesPerRead) {
        super.withMaxSize(maxMessagesPerRead);
        return this;
    }

    @Override
    public int getMaxCapacity() {
        // This is the socket's send buffer size, read fresh from the socket each time.
        try {
            return ((AbstractEpollChannel) this.channel).socket.getSendBufferSize();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public EpollChannelConfigImpl withAutoRead(boolean tcpNoDelay) {
        super.withAutoRead(tcpNoDelay);
        return this;
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Adds the four keys handled above to the superclass option map.
        return this.collectOptions(super.getOptions(), SocketOption2.SO_SNDBUF, SocketOption2.AUTO_CLOSE, SocketOption2.SO_LINGER, SocketOption2.MAX_RETRIES);
    }

    @Override
    @Deprecated
    public EpollChannelConfigImpl withFlags(int flags) {
        super.withFlags(flags);
        return this;
    }

    @Override
    @Deprecated
    public EpollChannelConfigImpl withBacklog(int soLinger) {
        super.withBacklog(soLinger);
        return this;
    }

    @Override
    public EpollChannelConfigImpl withSendBufferSize(int sendBufferSize) {
        try {
            ((AbstractEpollChannel) this.channel).socket.setSendBufferSize(sendBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }
}
