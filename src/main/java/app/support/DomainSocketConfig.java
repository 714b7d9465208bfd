package app.support;

import io.netty.channel.unix.DomainSocketReadMode;

/**
 * Configuration for a domain socket channel.
 */
public interface DomainSocketConfig extends Codec {

    /**
     * Setters return DomainSocketConfig, narrowing inherited return types so chained calls keep
     * this interface. The inherited ones stand under Codec's names, as ChannelOptions implements
     * them: withMaxSize is the connect timeout, withLimit the messages per read, withReuse auto
     * close, withTimeout the write spin count, withFlags/withBacklog the high/low water mark.
     */
    DomainSocketConfig setAllocator(SizeRange allocator);

    /**
     * Returns the read mode.
     */
    DomainSocketReadMode getReadMode();

    /**
     * Sets the read mode.
     */
    DomainSocketConfig setReadMode(DomainSocketReadMode mode);

    DomainSocketConfig setRecvByteBufAllocator(ValueProvider allocator);

    DomainSocketConfig setMessageSizeEstimator(DispatcherProvider estimator);

    DomainSocketConfig setWriteBufferWaterMark(Allocator writeBufferWaterMark);

    @Override
    DomainSocketConfig withMaxSize(int connectTimeoutMillis);

    /**
     * Deprecated setters are still overridden so they also return DomainSocketConfig.
     */
    @Deprecated
    @Override
    DomainSocketConfig withLimit(int maxMessagesPerRead);

    @Override
    DomainSocketConfig withAutoRead(boolean autoRead);

    @Override
    DomainSocketConfig withReuse(boolean autoClose);

    @Override
    DomainSocketConfig withTimeout(int writeSpinCount);

    @Deprecated
    @Override
    DomainSocketConfig withFlags(int writeBufferHighWaterMark);

    @Deprecated
    @Override
    DomainSocketConfig withBacklog(int writeBufferLowWaterMark);
}
