/*
 * Decodes the HTTP/2 header blocks of a stream into a fresh DefaultHttp2Headers by delegating to a
 * HeaderTable, and holds the table-size and header-list-size limits that the interfaces expose.
 * Every constructor leads to the package-private one, which stores the table and seeds the
 * header-size limit from the table's limit with headroom. createStream keeps a moving average of
 * decoded header counts, and createWriter uses it to size the next container. Any failure during
 * decoding other than Http2Exception becomes a COMPRESSION_ERROR connection error.
 */
package app.support;

import io.netty.handler.codec.http2.DefaultHttp2Headers;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;

/**
 * Decodes header blocks through a {@link HeaderTable}.
 */
public class HeaderCompressor implements HeaderStreamRegistry, StreamCounter {
  private static final float minWeight = 0.0F;
  private static final float maxWeight = 0.0F;
  private final HeaderTable table;
  private final boolean indexing;
  private final boolean checkSensitive;
  private long maxHeaderSize;

  /**
   * Smoothed running average of the decoded header block size, used to size the next header container.
   */
  private float averageSize = AVERAGE_SIZE_INITIAL_WEIGHT;
  /**
   * Although it is declared after averageSize, this is a compile-time constant, so the averageSize
   * initializer already sees 8.
   */
  private static final float AVERAGE_SIZE_INITIAL_WEIGHT = 8;

  static {
    // Registers the class with ClassRegistry when the class initializes.
    ClassRegistry.register(HeaderCompressor.class, 487);
  }

  public HeaderCompressor() {
    this(true);
  }

  /**
   * Defaults the table size to 8192.
   */
  public HeaderCompressor(boolean validateHeaders) {
    this(validateHeaders, 8192L);
  }

  public HeaderCompressor(boolean validateHeaders, long maxHeaderTableSize) {
    this(validateHeaders, false, new HeaderTable(maxHeaderTableSize));
  }

  /**
   * The extra int parameter is accepted but not used.
   */
  public HeaderCompressor(boolean validateHeaders, long maxHeaderTableSize,
      @Deprecated int smallestValueLengthThatIsIndexable) {
    this(validateHeaders, false, new HeaderTable(maxHeaderTableSize));
  }

  public HeaderCompressor(boolean validateHeaders, boolean checkSensitive) {
    this(validateHeaders, checkSensitive, 8192L);
  }

  public HeaderCompressor(boolean validateHeaders, boolean checkSensitive,
      long maxHeaderTableSize) {
    this(validateHeaders, checkSensitive, new HeaderTable(maxHeaderTableSize));
  }

  /**
   * Every public constructor ends here. The table passes through Preconditions2.checkNotNull
   * before it is stored, and the first flag is kept as indexing, which createWriter passes to
   * DefaultHttp2Headers as its validation switch.
   */
  HeaderCompressor(boolean validateHeaders, boolean checkSensitive, HeaderTable dynamicTable) {
    this.table = Preconditions2.checkNotNull(dynamicTable, StringTable.decode(1618));
    indexing = validateHeaders;
    this.checkSensitive = checkSensitive;
    // maxHeaderSize starts from the table's limit plus a quarter (Http2Util.withHeadroom).
    maxHeaderSize = Http2Util.withHeadroom(dynamicTable.getLimit());
  }

  /**
   * Returns the maximum size of the dynamic table.
   */
  @Override
  public long getCount() {
    return table.getMaxTableSize();
  }

  @Override
  public Http2Headers createStream(int streamId,
      ReferenceCountedBuffer2 frame) throws Http2Exception {
    try {
      final Http2Headers out = createWriter();
      // decode writes the headers into out. The average then moves a fifth of the way toward this
      // block's header count: from 8 with 13 headers, it becomes 6.4 + 2.6 = 9.0.
      table.decode(streamId, frame, out, indexing);
      // Update the running average used to size the next header container.
      averageSize = 0.8f * averageSize + 0.2f * out.size();
      return out;
    } catch (Http2Exception e) {
      throw e;
    } catch (Throwable e) {
      throw Http2Exception.connectionError(Http2Error.COMPRESSION_ERROR, e,
          StringTable.decode(1619), e.getMessage());
    }
  }

  /**
   * Changes only the table's maximum size; the header-size limit stays as it was.
   */
  @Override
  public void increment(long maxHeaderTableSize) throws Http2Exception {
    table.setMaxTableSize(maxHeaderTableSize);
  }

  @Override
  public void increment(long maxHeaderTableSize,
      long maxHeaderSize) throws Http2Exception {
    // Rejects a header-size limit that is negative or below the table limit with INTERNAL_ERROR
    // before touching either field, so a failed call changes nothing.
    if (maxHeaderSize < maxHeaderTableSize || maxHeaderSize < 0) {
      throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR,
          StringTable.decode(1620),
          maxHeaderSize, maxHeaderTableSize);
    }
    table.setLimit(maxHeaderTableSize);
    this.maxHeaderSize = maxHeaderSize;
  }

  @Override
  public long getLimit() {
    return table.getLimit();
  }

  @Override
  public StreamCounter getEncoder() {
    return this;
  }

  protected Http2Headers createWriter() {
    // Truncates the float average into the capacity hint: an average of 9.7 gives 9.
    return new DefaultHttp2Headers(indexing, checkSensitive, (int) averageSize);
  }

  protected boolean isSensitive() {
    return checkSensitive;
  }

  @Override
  public long getWindow() {
    // Reports the header-list size limit set by the constructor or by the two-argument increment.
    return maxHeaderSize;
  }

  protected final boolean isIndexing() {
    return indexing;
  }

  protected final int getAverageSize() {
    return (int) averageSize;
  }
}
