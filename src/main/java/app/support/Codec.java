package app.support;

import java.util.Map;

/**
 * Configuration contract for a codec. Each with-method returns a Codec so settings can be chained,
 * and each has a matching getter or is-query.
 */
public interface Codec {
    Codec withFlags(int flags);

    boolean isActive();

    /**
     * Deprecated together with getLimit; the two are paired.
     */
    @Deprecated
    Codec withLimit(int limit);

    @Deprecated
    int getLimit();

    Allocator getAllocator();

    /**
     * How many writes one flush may take before it hands back (netty's getWriteSpinCount): the
     * value {@link #getReadTimeout()} holds, as ChannelOptions sets it (positive, Integer.MAX_VALUE
     * stored one lower) and answers it for the write-spin option.
     */
    default int getWriteSpinCount() {
        return getReadTimeout();
    }

    int getFlags();

    Codec withTimeout(int readTimeout);

    Codec withConfig(ValueProvider config);

    Codec withAllocator(Allocator allocator);

    <T> T getOption(SocketOption2<T> option);

    <T> boolean setOption(SocketOption2<T> option, T value);

    /**
     * Applies a whole map of options at once and reports one boolean for the batch.
     */
    boolean setOptions(Map<SocketOption2<?>, ?> options);

    Codec withCodec(DispatcherProvider handler);

    int getReadTimeout();

    Codec withMaxSize(int maxMessagesPerRead);

    int getSize();

    Codec withPipeline(SizeRange rcvBufAllocator);

    int getCount();

    Map<SocketOption2<?>, Object> getOptions();

    SizeRange getPipeline();

    Codec withAutoRead(boolean autoRead);

    <T extends DispatcherProvider> T getHandler();

    Codec withBacklog(int connectTimeoutMillis);

    Codec withReuse(boolean allowHalfClosure);

    ValueProvider getConfig();

    boolean isClosed();
}
