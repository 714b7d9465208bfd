/*
 * Fluent configuration contract layered on Codec: each with-method returns a BufferConfig so
 * settings can be chained, while isEnabled, getMinCapacity and getMaxCapacity read values back.
 */
package app.support;

public interface BufferConfig extends Codec {
    @Deprecated
    BufferConfig withLimit(int maxBufferSize);

    BufferConfig withBacklog(int backlog);

    boolean isEnabled();

    /**
     * Takes three limits in one call, in the order minimum, initial, maxReadHandle.
     */
    BufferConfig withCapacity(int minimum, int initial, int maxReadHandle);

    BufferConfig withPipeline(SizeRange defaultBufFactory);

    BufferConfig withConfig(ValueProvider c);

    BufferConfig withCodec(DispatcherProvider rfactory);

    BufferConfig withCount(int count);

    BufferConfig withAllocator(Allocator alloc);

    int getMinCapacity();

    int getMaxCapacity();

    BufferConfig withMaxSize(int capacity);

    BufferConfig withInitialCapacity(int initial);

    BufferConfig withAutoRead(boolean flagEnabled);

    BufferConfig withDirect(boolean direct);

    BufferConfig withTimeout(int i);

    BufferConfig withFlags(int i);
}
