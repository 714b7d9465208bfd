package app.support;

import java.nio.ByteOrder;

/**
 * Wraps a composite buffer so that every derived view (slice, duplicate, read-only, reordered,
 * retained) comes back as a TrackedBuffer sharing the same releaser. The underlying buffer from
 * unwrap() is handed to the releaser once a release drops the count to zero.
 */
public class PooledBufferWrapper extends AbstractCompositeBuffer {

  /**
   * Receives the unwrapped buffer each time a release here reports that the buffer was
   * deallocated; it must not be null.
   */
  final MessageSink<ReferenceCountedBuffer2> releaser;

  public PooledBufferWrapper(CompositeBuffer2 deleg,
      MessageSink<ReferenceCountedBuffer2> releaser) {
    super(deleg);
    this.releaser = Preconditions2.checkNotNull(releaser, aHf.a(53850));
  }

  private TrackedBuffer wrap(ReferenceCountedBuffer2 buffer) {
    // The derived buffer becomes the new parent and unwrap() the delegate, so each wrapper points
    // back at the same underlying buffer.
    return newWrapper(buffer, unwrap(), releaser);
  }

  /**
   * Every wrap call goes through this method, so overriding it changes the type of every derived
   * wrapper.
   */
  public TrackedBuffer newWrapper(ReferenceCountedBuffer2 newParent, ReferenceCountedBuffer2 newDelegate,
      MessageSink<ReferenceCountedBuffer2> releaser) {
    return new TrackedBuffer(newParent, newDelegate, releaser);
  }

  private void recycleBuffer(ReferenceCountedBuffer2 unwrap) {
    releaser.accept(unwrap);
  }

  @Override
  public ReferenceCountedBuffer2 slice() {
    return wrap(super.slice());
  }

  @Override
  public ReferenceCountedBuffer2 readSlice(int minWritableBytes) {
    return wrap(super.readSlice(minWritableBytes));
  }

  @Override
  public ReferenceCountedBuffer2 retainedDuplicate() {
    return wrap(super.retainedDuplicate());
  }

  @Override
  public ReferenceCountedBuffer2 retainedSlice() {
    return wrap(super.retainedSlice());
  }

  @Override
  public ReferenceCountedBuffer2 duplicate() {
    return wrap(super.duplicate());
  }

  @Override
  public ReferenceCountedBuffer2 setBytesUntil(int length, int off) {
    return wrap(super.setBytesUntil(length, off));
  }

  @Override
  public ReferenceCountedBuffer2 toReadOnly() {
    return wrap(super.toReadOnly());
  }

  @Override
  public ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder) {
    // When the order already matches, this same wrapper is returned and no new TrackedBuffer is
    // made.
    if (byteOrder() == byteOrder) {
      return this;
    }
    return wrap(super.withByteOrder(byteOrder));
  }

  @Override
  public ReferenceCountedBuffer2 retainedSliceAt(int length) {
    return wrap(super.retainedSliceAt(length));
  }

  @Override
  public ReferenceCountedBuffer2 retainedSlice(int length, int off) {
    return wrap(super.retainedSlice(length, off));
  }

  @Override
  public boolean release(int decrement) {
    // Read before the release call, so the buffer given to the releaser does not depend on what
    // unwrap returns afterwards.
    ReferenceCountedBuffer2 buf = unwrap();
    boolean deleted = super.release(decrement);
    // The releaser is called only when super.release reports deallocation; a partial decrement
    // returns false and recycles nothing.
    if (deleted) {
      recycleBuffer(buf);
      return true;
    }
    return false;
  }

  @Override
  public boolean release() {
    // Same ordering as release(int): unwrap first, release, then recycle only on deallocation.
    ReferenceCountedBuffer2 buf = unwrap();
    boolean deleted = super.release();
    if (deleted) {
      recycleBuffer(buf);
      return true;
    }
    return false;
  }
}
