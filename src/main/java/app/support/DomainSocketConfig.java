package app.support;

import io.netty.channel.unix.DomainSocketReadMode;

/**
 * Configuration for a domain socket channel.
 */
public interface DomainSocketConfig extends Codec {

    /**
     * Setters return DomainSocketConfig, narrowing inherited return types so chained calls keep
     * this interface.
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
    DomainSocketConfig setConnectTimeoutMillis(int connectTimeoutMillis);

    /**
     * Deprecated setters are still overridden so they also return DomainSocketConfig.
     */
    @Deprecated
    @Override
    DomainSocketConfig setMaxMessagesPerRead(int maxMessagesPerRead);

    @Override
    DomainSocketConfig setAutoRead(boolean autoRead);

    @Override
    DomainSocketConfig setAutoClose(boolean autoClose);

    @Override
    DomainSocketConfig setWriteSpinCount(int writeSpinCount);

    @Deprecated
    @Override
    DomainSocketConfig setWriteBufferHighWaterMark(int writeBufferHighWaterMark);

    @Deprecated
    @Override
    DomainSocketConfig setWriteBufferLowWaterMark(int writeBufferLowWaterMark);
}
