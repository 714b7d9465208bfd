/*
 * A deprecated, chainable configuration contract built on SettingsEditor. Every method except
 * getOptionCount returns ChannelConfigLike, so calls can be strung together on one object, and
 * getOptionCount is the only method here that answers a value instead.
 */
package app.support;

@Deprecated
public interface ChannelConfigLike extends SettingsEditor {

    ChannelConfigLike withFlags(int flags);

    ChannelConfigLike withCodec(DispatcherProvider codec);

    ChannelConfigLike withBacklog(int backlog);

    int getOptionCount();

    ChannelConfigLike withConfig(ValueProvider config);

    ChannelConfigLike withPipeline(SizeRange pipeline);

    ChannelConfigLike setSecure(boolean enable);

    ChannelConfigLike withAllocator(Allocator allocator);

    ChannelConfigLike setEnabled(boolean enable);

    ChannelConfigLike setAutoFlush(boolean autoFlush);

    ChannelConfigLike setDepth(int depth);

    ChannelConfigLike withMaxSize(int maxSize);

    ChannelConfigLike setRetryable(boolean enable);

    ChannelConfigLike setLimit(int limit);

    /**
     * Sets the minimum, the maximum and the mask in one call, so all three must be supplied
     * together.
     */
    ChannelConfigLike setRange(int min, int max, int mask);

    ChannelConfigLike setVerbose(boolean verbose);

    ChannelConfigLike setRetryCount(int retryCount);

    ChannelConfigLike withTimeout(int timeout);

    ChannelConfigLike setConnectTimeoutMillis(int millis);

    ChannelConfigLike setEnabled2(boolean enable);

    ChannelConfigLike setBufferSize(int bufferSize);

    /**
     * This method carries its own deprecation mark on top of the interface's, unlike setLimit,
     * which takes the same single int.
     */
    @Deprecated
    ChannelConfigLike withLimit(int limit);
}
