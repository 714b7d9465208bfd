package app.support;

/**
 * The figures of one pool chunk: {@link #getFirst()} its usage in percent, {@link #getSecond()}
 * its free bytes, {@link #getThird()} its size in bytes. Written from its implementer PoolChunk and
 * the readers in AbstractBufferPool and CacheSegment.
 */
public interface Dimensions {
    int getFirst();

    int getSecond();

    int getThird();
}
