/*
 * HTTP/2 error frame that wraps a reference-counted buffer together with an error code, a stream
 * id and a padding value. The error code comes either as a raw long or from Http2Error.code().
 * Every public constructor sets the stream id to -1, and only the package-private one takes an
 * explicit id. Reference-count and touch calls defer to the wrapper and return this, so callers
 * keep the frame type.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;

/**
 * Accessors carry frame fields: maxCapacity is the error code, readerIndex the padding,
 * writerIndex the stream id, and maxCapacity(int) sets the padding.
 */
public final class Http2ErrorFrame extends BufferHolderWrapper implements ByteBufLike {



  private final long errorCode;
  private final int streamId;

  private int padding;

  /**
   * Stream id and error code are fixed here. Padding starts at 0 until it is set through
   * maxCapacity(int).
   */
  Http2ErrorFrame(int streamId, long errorCode, ReferenceCountedBuffer2 content) {
    super(content);
    this.errorCode = errorCode;
    this.streamId = streamId;
  }

  public Http2ErrorFrame(long errorCode) {
    this(errorCode, BufferFactory6.EMPTY_BUFFER);
  }

  public Http2ErrorFrame(long errorCode, ReferenceCountedBuffer2 content) {
    this(-1, errorCode, content);
  }

  public Http2ErrorFrame(Http2Error error) {
    this(error.code());
  }

  public Http2ErrorFrame(Http2Error error, ReferenceCountedBuffer2 content) {
    this(error.code(), content);
  }

  @Override
  public long maxCapacity() {
    return errorCode;
  }

  @Override
  public ByteBufLike maxCapacity(int value) {
    // The value is checked as non-negative before padding changes. Returning this lets calls
    // chain, as replace does.
    Preconditions2.checkNonNegative(value, StringTable.decode(16643));
    this.padding = value;
    return this;
  }

  @Override
  public ByteBufLike replace(ReferenceCountedBuffer2 content) {
    // The new frame keeps the error code and padding. Because it is built through the public
    // constructor, its stream id is -1.
    return new Http2ErrorFrame(errorCode, content).maxCapacity(padding);
  }

  @Override
  public ByteBufLike touch(Object hint) {
    super.touch(hint);
    return this;
  }

  @Override
  public int readerIndex() {
    return padding;
  }

  @Override
  public ByteBufLike retain(int increment) {
    super.retain(increment);
    return this;
  }

  @Override
  public int writerIndex() {
    return streamId;
  }

  @Override
  public ByteBufLike copy() {
    return new Http2ErrorFrame(streamId, errorCode, content().compact());
  }

  @Override
  public ByteBufLike touch() {
    super.touch();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Http2ErrorFrame)) {
      return false;
    }

    Http2ErrorFrame other = (Http2ErrorFrame) o;
    // Stream id is not compared, and hashCode leaves it out too, so equals and hashCode stay
    // consistent.
    return errorCode == other.errorCode && padding == other.padding && super.equals(other);
  }

  @Override
  public ByteBufLike retain() {
    super.retain();
    return this;
  }

  @Override
  public ByteBufLike retainedDuplicate() {
    return (ByteBufLike) super.retainedDuplicate();
  }

  @Override
  public ByteBufLike duplicate() {
    return (ByteBufLike) super.duplicate();
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Folds the 64-bit code into an int by XORing its high and low halves. Example: 0x100000002
    // gives 1 ^ 2 = 3.
    hash = hash * 31 + (int) (errorCode ^ (errorCode >>> 32));
    return hash * 31 + padding;
  }

  @Override
  public String name() {
    return StringTable.decode(16642);
  }

  @Override
  public String toString() {
    return TypeNames.simpleClassName(this) + StringTable.decode(16644) +  String.valueOf( errorCode)  +
            StringTable.decode(16645) +  String.valueOf(content())  + StringTable.decode(16646) +
             String.valueOf( padding)+ StringTable.decode(16647) +
             this.streamId + ')';
  }
}
