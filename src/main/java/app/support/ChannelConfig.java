/*
 * Buffer builder that also exposes a capacity, direct mode and allocator, with setters returning
 * ChannelConfig.
 */
package app.support;

public interface ChannelConfig extends BufferBuilder {
    ChannelConfig setCapacity(int capacity);

    Level2 getAllocator();

    ChannelConfig setDirect(boolean direct);

    ChannelConfig setAllocator(Level2 allocator);
}
