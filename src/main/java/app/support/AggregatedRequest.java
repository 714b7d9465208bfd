package app.support;

/**
 * A memcache binary request together with its whole content (netty's FullBinaryMemcacheRequest).
 */
public interface AggregatedRequest extends ParamBuilder, RetainableBuffer4 {
    AggregatedRequest copy();

    AggregatedRequest duplicate();

    AggregatedRequest retainedDuplicate();

    AggregatedRequest replace(ReferenceCountedBuffer2 content);

    AggregatedRequest retain();

    AggregatedRequest retain(int increment);

    AggregatedRequest touch();

    AggregatedRequest touch(Object hint);
}
