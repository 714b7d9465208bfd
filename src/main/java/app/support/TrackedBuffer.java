package app.support;

import java.nio.ByteOrder;

/**
 * Wraps a buffer and hands the tracked buffer to the tracker once it is released.
 */

public class TrackedBuffer extends WrappedBuffer {
  /**
   * This buffer is what the tracker receives on final release. Derived wrappers keep the original
   * buffer unless track gives them their own.
   */
  private final ReferenceCountedBuffer2 buffer;
  final MessageSink<ReferenceCountedBuffer2> tracker;

  public TrackedBuffer(ReferenceCountedBuffer2 next, ReferenceCountedBuffer2 currentBuffer,
                       MessageSink<ReferenceCountedBuffer2> tracker) {
    super(next);
    this.buffer = Preconditions2.checkNotNull(currentBuffer, StringTable.decode(73032));
    this.tracker = Preconditions2.checkNotNull(tracker, StringTable.decode(73033));
  }

  public TrackedBuffer(ReferenceCountedBuffer2 next,
                       MessageSink<ReferenceCountedBuffer2> tracker) {
    // The wrapped buffer is the one tracked.
    this(next, next, tracker);
  }

  private TrackedBuffer wrapWith(ReferenceCountedBuffer2 newBuffer,
                                 MessageSink<ReferenceCountedBuffer2> tracker) {
    return create(newBuffer, newBuffer, tracker);
  }

  private static ReferenceCountedBuffer2 unwrap(ReferenceCountedBuffer2 buf) {
    // Strips every view layer to reach the underlying buffer.
    while (buf instanceof BufferView) {
      buf = buf.unwrap();
    }
    return buf;
  }

  /**
   * The result keeps this buffer and tracker, so releasing it reports the original buffer.
   */
  private TrackedBuffer wrap(ReferenceCountedBuffer2 newBuffer) {
    return create(newBuffer, buffer, tracker);
  }

  private ReferenceCountedBuffer2 track(ReferenceCountedBuffer2 buffer) {
    ReferenceCountedBuffer2 unwrapped = unwrap(buffer);
    // A pooled derived buffer gets this as parent and its own sink, so on release it reports
    // itself, not the original.
    if (unwrapped instanceof PooledDerivedBuf) {
      PooledDerivedBuf derived = (PooledDerivedBuf) unwrapped;
      derived.setParent(this);
      return wrapWith(buffer, BackingBuffer.INSTANCE.newSink(buffer));
    }
    return wrap(buffer);
  }

  private void releaseTracker() {
    tracker.accept(buffer);
  }

  @Override
  public ReferenceCountedBuffer2 skipBytes(int length) {
    return track(super.skipBytes(length));
  }

  @Override
  public ReferenceCountedBuffer2 markReaderIndex() {
    return wrap(super.markReaderIndex());
  }

  @Override
  public ReferenceCountedBuffer2 discardAll() {
    return wrap(super.discardAll());
  }

  /**
   * Overridable, so subclasses produce their own type for every derived wrapper.
   */
  public TrackedBuffer create(ReferenceCountedBuffer2 next,
                               ReferenceCountedBuffer2 currentBuffer,
                               MessageSink<ReferenceCountedBuffer2> tracker) {
    return new TrackedBuffer(next, currentBuffer, tracker);
  }

  @Override
  public ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder) {
    // The same byte order needs no new wrapper.
    if (byteOrder() == byteOrder) {
      return this;
    }
    return wrap(super.withByteOrder(byteOrder));
  }

  @Override
  public ReferenceCountedBuffer2 reserve(int minWritableBytes) {
    return wrap(super.reserve(minWritableBytes));
  }

  @Override
  public ReferenceCountedBuffer2 touch(Object hint) {
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 touch() {
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 clear() {
    return track(super.clear());
  }

  @Override
  public boolean release() {
    // The tracker hears only when the count reaches zero, that is, when release returns true.
    if (super.release()) {
      releaseTracker();
      return true;
    }

    return false;
  }

  @Override
  public boolean release(int decrement) {
    if (super.release(decrement)) {
      releaseTracker();
      return true;
    }

    return false;
  }

  @Override
  public ReferenceCountedBuffer2 swapBytes(int index,
                                           int length) {
    return track(super.swapBytes(index, length));
  }

  @Override
  public ReferenceCountedBuffer2 retainedDuplicate() {
    return track(super.retainedDuplicate());
  }

  @Override
  public ReferenceCountedBuffer2 resetAll() {
    return wrap(super.resetAll());
  }

  @Override
  public ReferenceCountedBuffer2 setBytesUntil(int index,
                                               int length) {
    return wrap(super.setBytesUntil(index, length));
  }
}
