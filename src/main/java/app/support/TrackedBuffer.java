/*
 * Wraps a reference-counted buffer so that derived views keep reporting to the same tracker. Plain
 * views such as slice, duplicate, readSlice and toReadOnly are wrapped through wrap, using this
 * object's tracked buffer and tracker. Retained views go through track, which may register a fresh
 * tracker instead. Every new wrapper is made through the public create method, so a subclass that
 * overrides it keeps its own type on derived buffers.
 */
package app.support;

import java.nio.ByteOrder;

/**
 * Wraps a buffer and hands the tracked buffer to the tracker once it is released.
 */

public class TrackedBuffer extends ReadOnlyBufferBase {
  /**
   * The buffer that is reported to the tracker on release; derived wrappers made by wrap share it.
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
    // With one buffer given, the wrapped buffer is also the one reported.
    this(next, next, tracker);
  }

  private TrackedBuffer wrapWith(ReferenceCountedBuffer2 newBuffer,
                                 MessageSink<ReferenceCountedBuffer2> tracker) {
    // Starts a new tracking chain in which the new buffer is both wrapped and reported, under the
    // given sink.
    return create(newBuffer, newBuffer, tracker);
  }

  private static ReferenceCountedBuffer2 unwrap(ReferenceCountedBuffer2 buf) {
    // Peels off every BufferView layer so the check below sees the innermost buffer.
    while (buf instanceof BufferView) {
      buf = buf.unwrap();
    }
    return buf;
  }

  private TrackedBuffer wrap(ReferenceCountedBuffer2 newBuffer) {
    return create(newBuffer, buffer, tracker);
  }

  private ReferenceCountedBuffer2 track(ReferenceCountedBuffer2 buffer) {
    ReferenceCountedBuffer2 unwrapped = unwrap(buffer);
    if (unwrapped instanceof PooledDerivedBuf) {
      PooledDerivedBuf derived = (PooledDerivedBuf) unwrapped;
      // A pooled derived buffer gets this wrapper as its parent and a registry sink of its own.
      derived.setParent(this);
      MessageSink<ReferenceCountedBuffer2> sink = AbstractBuffer2.LEAK_REGISTRY.track(buffer);
      // An unsampled buffer gets no tracker and goes out as it is.
      return sink == null ? buffer : wrapWith(buffer, sink);
    }
    return wrap(buffer);
  }

  private void releaseTracker() {
    tracker.accept(buffer);
  }

  @Override
  public ReferenceCountedBuffer2 retainedSliceAt(int length) {
    return track(super.retainedSliceAt(length));
  }

  @Override
  public ReferenceCountedBuffer2 slice() {
    return wrap(delegate.slice());
  }

  @Override
  public ReferenceCountedBuffer2 toReadOnly() {
    return wrap(delegate.toReadOnly());
  }

  public TrackedBuffer create(ReferenceCountedBuffer2 next,
                               ReferenceCountedBuffer2 currentBuffer,
                               MessageSink<ReferenceCountedBuffer2> tracker) {
    return new TrackedBuffer(next, currentBuffer, tracker);
  }

  @Override
  public ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder) {
    // When the byte order is the same, no new view is needed, so this wrapper itself is returned.
    if (byteOrder() == byteOrder) {
      return this;
    }
    return wrap(super.withByteOrder(byteOrder));
  }

  @Override
  public ReferenceCountedBuffer2 readSlice(int length) {
    return wrap(super.readSlice(length));
  }

  @Override
  public ReferenceCountedBuffer2 touch(Object hint) {
    // Both touch methods return this without recording the hint.
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 touch() {
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 retainedSlice() {
    return track(delegate.retainedSlice());
  }

  @Override
  public boolean release() {
    // The tracker is told only when the superclass release returns true; a false result reports
    // nothing.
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
  public ReferenceCountedBuffer2 retainedSlice(int index,
                                           int length) {
    return track(delegate.retainedSlice(index, length));
  }

  @Override
  public ReferenceCountedBuffer2 retainedDuplicate() {
    return track(super.retainedDuplicate());
  }

  @Override
  public ReferenceCountedBuffer2 duplicate() {
    return wrap(super.duplicate());
  }

  @Override
  public ReferenceCountedBuffer2 setBytesUntil(int index,
                                               int length) {
    return wrap(super.setBytesUntil(index, length));
  }
}
