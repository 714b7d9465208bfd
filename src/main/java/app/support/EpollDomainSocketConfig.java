/*
 * Configuration for an epoll domain-socket channel that adds a read mode and a read-pending flag
 * to the settings inherited from EpollSocketConfig2. It reads and writes socket buffer sizes
 * directly on the channel's socket. Most methods call the matching superclass setter and return
 * this, so chained calls keep the concrete type. The ChannelSettings and QrPaymentBuilder setters
 * each forward to one of this class's other methods under a different name. getOption and
 * setOption handle four options locally and hand every other option to the superclass, and
 * getOptions adds those four options to the inherited map.
 */
package app.support;

import io.netty.channel.epoll.EpollMode;
import io.netty.channel.unix.DomainSocketReadMode;

import java.io.IOException;
import java.util.Map;

public final class EpollDomainSocketConfig extends EpollSocketConfig2 implements ChannelSettings, QrPaymentBuilder {
    /**
     * Volatile, so a write from one thread is visible to the next read on any other thread without
     * locking.
     */
    private volatile boolean readPending;
    /**
     * Starts as BYTES in the constructor and can never be set back to null, because setReadMode
     * rejects null.
     */
    private volatile DomainSocketReadMode readMode;

    EpollDomainSocketConfig(EpollChannelBase channel) {
        super(channel);
        this.readMode = DomainSocketReadMode.BYTES;
    }

    public boolean isReadPending() {
        return this.readPending;
    }

    @Deprecated
    public EpollDomainSocketConfig withLimit(int limit) {
        // Deprecated; it only narrows the superclass setter's return type to this class.
        super.withLimit(limit);
        return this;
    }

    public EpollDomainSocketConfig withCodec(DispatcherProvider dispatcher) {
        super.withCodec(dispatcher);
        return this;
    }

    /**
     * Returning this from each overriding setter keeps a chain of calls typed as
     * EpollDomainSocketConfig.
     */
    public EpollDomainSocketConfig setEpollMode(EpollMode mode) {
        super.setEpollMode(mode);
        return this;
    }

    public EpollDomainSocketConfig setReadMode(DomainSocketReadMode readMode) {
        // A null mode fails inside Preconditions2.checkNotNull before the assignment, so the field
        // keeps its previous value.
        this.readMode = (DomainSocketReadMode) Preconditions2.checkNotNull(readMode, StringTable.decode(27309));
        return this;
    }

    public DomainSocketReadMode getReadMode() {
        return this.readMode;
    }

    public <T> T getOption(SocketOption2<T> option) {
        // Options are matched by identity, so only the shared option constants select these
        // branches. The casts to T are unchecked and depend on each option's declared value type.
        if (option == DomainSocketOptions.R) {
            return (T) this.getReadMode();
        } else if (option == SocketOption2.SO_KEEPALIVE) {
            return (T) Boolean.valueOf(this.isReadPending());
        } else if (option == SocketOption2.SO_RCVBUF) {
            return (T) Integer.valueOf(this.getSendBufferSize());
        } else {
            return option == SocketOption2.SO_SNDBUF ? (T) Integer.valueOf(this.getReceiveBufferSize()) : super.getOption(option);
        }
    }

    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // The value is validated before any branch runs. Each locally handled branch then casts
        // the value to that option's type, while an unhandled option returns the superclass's
        // result instead of true.
        validateOption(option, value);
        if (option == DomainSocketOptions.R) {
            this.setReadMode((DomainSocketReadMode) value);
        } else if (option == SocketOption2.SO_KEEPALIVE) {
            this.setReadPending(((Boolean) value).booleanValue());
        } else if (option == SocketOption2.SO_RCVBUF) {
            this.setSendBufferSize(((Integer) value).intValue());
        } else {
            if (option != SocketOption2.SO_SNDBUF) {
                return super.setOption(option, value);
            }

            this.setReceiveBufferSize(((Integer) value).intValue());
        }

        // Reaching this line means one of the four locally handled options was applied.
        return true;
    }

    public ChannelSettings setAllocator(SizeRange range) {
        // Forwards to withPipeline and returns the same instance, typed as ChannelSettings.
        return this.withPipeline(range);
    }

    public QrPaymentBuilder setFeeRule(Allocator feeRule) {
        // Forwards to withAllocator and returns the same instance, typed as QrPaymentBuilder.
        return this.withAllocator(feeRule);
    }

    public EpollDomainSocketConfig withMaxSize(int maxSize) {
        super.withMaxSize(maxSize);
        return this;
    }

    public EpollDomainSocketConfig withConfig(ValueProvider config) {
        super.withConfig(config);
        return this;
    }

    public EpollDomainSocketConfig setAutoClose(boolean isAutoClose) {
        // Stores the flag through the superclass's withReuse. withReuse and setRetryable in this
        // class also reach the superclass by calling this method.
        super.withReuse(isAutoClose);
        return this;
    }

    /**
     * Forwards to withConfig; setSplitRule reaches the same method.
     */
    public ChannelSettings setRecvByteBufAllocator(ValueProvider allocator) {
        return this.withConfig(allocator);
    }

    /**
     * Forwards to withCodec; setCallback reaches the same method.
     */
    public ChannelSettings setMessageSizeEstimator(DispatcherProvider estimator) {
        return this.withCodec(estimator);
    }

    public EpollDomainSocketConfig withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    public EpollDomainSocketConfig withPipeline(SizeRange pipeline) {
        super.withPipeline(pipeline);
        return this;
    }

    public EpollDomainSocketConfig applyAutoRead(boolean isAutoRead) {
        super.withAutoRead(isAutoRead);
        return this;
    }

    public ChannelSettings setWriteBufferWaterMark(Allocator waterMark) {
        return this.withAllocator(waterMark);
    }

    public int getReceiveBufferSize() {
        try {
            // An IOException from the socket is rethrown wrapped in a RuntimeException, so callers
            // of this getter never see a checked exception.
            return ((DomainSocketChannel4) this.channel).socket.getReceiveBufferSize();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies the size directly to the socket. A failure is rethrown unchecked, and this instance
     * is returned only when the call succeeds.
     */
    public EpollDomainSocketConfig setReceiveBufferSize(int receiveBufferSize) {
        try {
            ((DomainSocketChannel4) this.channel).socket.setReceiveBufferSize(receiveBufferSize);
            return this;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public ChannelSettings setConnectTimeoutMillis(int connectTimeoutMillis) {
        return this.withMaxSize(connectTimeoutMillis);
    }

    public QrPaymentBuilder setSplitRule(ValueProvider splitRule) {
        return this.withConfig(splitRule);
    }

    public QrPaymentBuilder setCallback(DispatcherProvider callback) {
        return this.withCodec(callback);
    }

    @Deprecated
    public ChannelSettings setMaxMessagesPerRead(int maxMessagesPerRead) {
        return this.withLimit(maxMessagesPerRead);
    }

    public QrPaymentBuilder setLimit(SizeRange limit) {
        return this.withPipeline(limit);
    }

    public int getSendBufferSize() {
        try {
            return ((DomainSocketChannel4) this.channel).socket.getSendBufferSize();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public EpollSocketConfig2 withAutoRead(boolean isAutoRead) {
        // Overrides the superclass signature and routes through applyAutoRead, so the call still
        // returns this instance.
        return this.applyAutoRead(isAutoRead);
    }

    @Deprecated
    public EpollDomainSocketConfig withBacklog(int backlog) {
        super.withBacklog(backlog);
        return this;
    }

    public QrPaymentBuilder setEnabled(boolean enabled) {
        return this.applyAutoRead(enabled);
    }

    @Deprecated
    public EpollDomainSocketConfig withFlags(int flags) {
        super.withFlags(flags);
        return this;
    }

    public Map<SocketOption2<?>, Object> getOptions() {
        // collectOptions merges the four locally handled options into the map returned by the
        // superclass.
        return this.collectOptions(super.getOptions(), DomainSocketOptions.R, SocketOption2.SO_KEEPALIVE, SocketOption2.SO_RCVBUF, SocketOption2.SO_SNDBUF);
    }

    public QrPaymentBuilder setRetryable(boolean enabled) {
        return this.setAutoClose(enabled);
    }

    /**
     * Like setReceiveBufferSize, this writes straight to the socket and turns an IOException into
     * a RuntimeException.
     */
    public EpollDomainSocketConfig setSendBufferSize(int sendBufferSize) {
        try {
            ((DomainSocketChannel4) this.channel).socket.setSendBufferSize(sendBufferSize);
            return this;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public EpollDomainSocketConfig withTimeout(int timeout) {
        super.withTimeout(timeout);
        return this;
    }

    public QrPaymentBuilder setTimeout(int timeout) {
        return this.withTimeout(timeout);
    }

    @Deprecated
    public QrPaymentBuilder setLegacyTimeout(int timeout) {
        return this.withLimit(timeout);
    }

    @Deprecated
    public ChannelSettings setWriteSpinCount(int writeSpinCount) {
        return this.withBacklog(writeSpinCount);
    }

    public ChannelSettings setWriteBufferHighWaterMark(int writeBufferHighWaterMark) {
        // Forwards the value to withTimeout.
        return this.withTimeout(writeBufferHighWaterMark);
    }

    public Codec withReuse(boolean isReuse) {
        return this.setAutoClose(isReuse);
    }

    @Deprecated
    public ChannelSettings setWriteBufferLowWaterMark(int writeBufferLowWaterMark) {
        return this.withFlags(writeBufferLowWaterMark);
    }

    public EpollDomainSocketConfig setReadPending(boolean readPending) {
        // Only stores the flag; isReadPending and getOption read it back.
        this.readPending = readPending;
        return this;
    }
}
