/*
 * Channel configuration for a blocking java.net.Socket layered on SocketConfigBase. Most setters
 * call the superclass and return this, so they chain as ChannelConfigLike. The interface variants
 * that return QrPaymentBuilder or Codec forward to those chained setters. SocketOption2.IP_TTL is
 * handled here and not in the superclass: getOptionCount and setConnectTimeoutMillis read and
 * write it as the socket's SO_TIMEOUT. Both constructors wrap the inherited allocator in a
 * DelegatingAllocator.
 */
package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.net.Socket;
import java.util.Map;

/**
 * The default {@link ChannelConfigLike} implementation.
 */
@Deprecated
public class DefaultSocketConfig extends SocketConfigBase implements ChannelConfigLike {

    /**
     * Creates a new instance.
     */
    DefaultSocketConfig(BlockingSocketChannel channel, Socket socket) {
        super(channel, socket);
        // Wraps the allocator the superclass already installed, putting the DelegatingAllocator in
        // front of it; the call goes through this class's withAllocator, which returns this.
        withAllocator(new DelegatingAllocator(getAllocator()));
    }

    /**
     * Creates a new instance.
     */
    @Deprecated
    public DefaultSocketConfig(ConnectionInfo channel, Socket socket) {
        super(channel, socket);
        // Same allocator wrapping as the package-private constructor, for callers that pass a
        // ConnectionInfo.
        withAllocator(new DelegatingAllocator(getAllocator()));
    }

    @Override
    public ChannelConfigLike setLimit(int messageSizeEstimator) {
        super.setLimit(messageSizeEstimator);
        return this;
    }

    @Override
    public ChannelConfigLike setRange(int minimum, int initial, int maximum) {
        super.setRange(minimum, initial, maximum);
        return this;
    }

    @Override
    public ChannelConfigLike withCodec(DispatcherProvider writeBufferLowWaterMark) {
        super.withCodec(writeBufferLowWaterMark);
        return this;
    }

    @Override
    public ChannelConfigLike withPipeline(SizeRange writeBufferHighWaterMark) {
        super.withPipeline(writeBufferHighWaterMark);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getOption(SocketOption2<T> option) {
        // IP_TTL is answered from the socket's read timeout through getOptionCount. The int is
        // boxed because the generic return type is T.
        if (option == SocketOption2.IP_TTL) {
            return (T) Integer.valueOf(getOptionCount());
        }
        return super.getOption(option);
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // setOptionValue runs before the IP_TTL check, so it is called for every option, IP_TTL
        // included.
        setOptionValue(option, value);
        if (option == SocketOption2.IP_TTL) {
            // The value is cast to Integer: a value of another type throws ClassCastException, and
            // a null throws NullPointerException on unboxing. IP_TTL returns true without reaching
            // the superclass.
            setConnectTimeoutMillis((Integer) value);
            return true;
        }
        return super.setOption(option, value);
    }

    @Override
    public int getOptionCount() {
        try {
            // A failing getSoTimeout surfaces as an unchecked ChannelException wrapping the
            // IOException, so callers need no IOException handling.
            return socket.getSoTimeout();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public ChannelConfigLike withFlags(int writeSpinCount) {
        super.withFlags(writeSpinCount);
        return this;
    }

    @Override
    public ChannelConfigLike withConfig(ValueProvider strategy) {
        super.withConfig(strategy);
        return this;
    }

    @Override
    public QrPaymentBuilder setFeeRule(Allocator allocator) {
        // setFeeRule, setSplitRule, setCallback and setLimit(SizeRange) forward to withAllocator,
        // withConfig, withCodec and withPipeline, which return this.
        return withAllocator(allocator);
    }

    @Override
    public ChannelConfigLike withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public ChannelConfigLike setRetryable(boolean autoRead) {
        super.setRetryable(autoRead);
        return this;
    }

    @Override
    public ChannelConfigLike setRetryCount(int maxMessagesPerRead) {
        super.setRetryCount(maxMessagesPerRead);
        return this;
    }

    @Override
    public QrPaymentBuilder setSplitRule(ValueProvider rcvByteBufAllocator) {
        return withConfig(rcvByteBufAllocator);
    }

    @Override
    public QrPaymentBuilder setCallback(DispatcherProvider messageSizeEstimator) {
        return withCodec(messageSizeEstimator);
    }

    @Override
    public ChannelConfigLike setEnabled(boolean pinEventExecutor) {
        super.setEnabled(pinEventExecutor);
        return this;
    }

    @Override
    public QrPaymentBuilder setLimit(SizeRange writeBufferWaterMark) {
        return withPipeline(writeBufferWaterMark);
    }

    @Override
    public ChannelConfigLike setConnectTimeoutMillis(int connectTimeoutMillis) {
        try {
            // Sets SO_TIMEOUT directly on the socket. For example, 5000 makes a blocking read fail
            // with SocketTimeoutException after five seconds, and 0 means wait indefinitely.
            socket.setSoTimeout(connectTimeoutMillis);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public ChannelConfigLike setSecure(boolean mask) {
        super.setSecure(mask);
        return this;
    }

    @Override
    public ChannelConfigLike setDepth(int max) {
        super.setDepth(max);
        return this;
    }

    @Override
    public ChannelConfigLike setEnabled2(boolean opaque) {
        super.setEnabled2(opaque);
        return this;
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Passes the inherited option map and IP_TTL to addOption, so this subclass-handled option
        // takes part in the returned map.
        return addOption(super.getOptions(), SocketOption2.IP_TTL);
    }

    @Override
    public ChannelConfigLike setBufferSize(int max) {
        super.setBufferSize(max);
        return this;
    }

    @Override
    @Deprecated
    public ChannelConfigLike withLimit(int writeTimeoutMillis) {
        super.withLimit(writeTimeoutMillis);
        return this;
    }

    @Override
    public Codec withAutoRead(boolean neverBlock) {
        // Returns setEnabled's result typed as Codec.
        return setEnabled(neverBlock);
    }

    @Override
    public QrPaymentBuilder setTimeout(int writeTimeoutMillis) {
        // setTimeout forwards to withTimeout, while the deprecated setLegacyTimeout forwards to
        // withLimit.
        return withTimeout(writeTimeoutMillis);
    }

    @Override
    public ChannelConfigLike setAutoFlush(boolean optimizeListenerRegistration) {
        super.setAutoFlush(optimizeListenerRegistration);
        return this;
    }

    @Override
    @Deprecated
    public QrPaymentBuilder setLegacyTimeout(int writeTimeoutMillis) {
        return withLimit(writeTimeoutMillis);
    }

    @Override
    public ChannelConfigLike withTimeout(int writeTimeoutMillis) {
        super.withTimeout(writeTimeoutMillis);
        return this;
    }

    @Override
    public ChannelConfigLike setVerbose(boolean reuseAddress) {
        super.setVerbose(reuseAddress);
        return this;
    }

    @Override
    public ChannelConfigLike withBacklog(int receiveBufferSize) {
        super.withBacklog(receiveBufferSize);
        return this;
    }

    @Override
    public ChannelConfigLike withMaxSize(int sendBufferSize) {
        super.withMaxSize(sendBufferSize);
        return this;
    }

    @Override
    public Codec withReuse(boolean reuseAddress) {
        // Forwards to setRetryable and returns its result as a Codec.
        return setRetryable(reuseAddress);
    }

    @Override
    public void flushPending() {
        // The inherited channel field is read once into a local. Pending state is cleared only
        // when it is a BlockingSocketChannel; for any other type the call does nothing.
        NetworkChannel2 channel = this.channel;
        if (channel instanceof BlockingSocketChannel) {
            ((BlockingSocketChannel) channel).clearPending();
        }
    }
}
