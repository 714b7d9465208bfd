package app.support;

/**
 * Byte totals kept by an allocator: bytes taken in and bytes given out.
 */
public interface ByteCountMetric {

    long getBytesIn();

    long getBytesOut();
}
