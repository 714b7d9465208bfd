package app.support;

/**
 * A memcache binary response together with its whole content (netty's FullBinaryMemcacheResponse).
 */
public interface AggregatedResponse extends ChainableValue, RetainableBuffer4 {
    AggregatedResponse copy();

    AggregatedResponse duplicate();

    AggregatedResponse retainedDuplicate();

    AggregatedResponse replace(ReferenceCountedBuffer2 content);

    AggregatedResponse retain();

    AggregatedResponse retain(int increment);

    AggregatedResponse touch();

    AggregatedResponse touch(Object hint);
}
