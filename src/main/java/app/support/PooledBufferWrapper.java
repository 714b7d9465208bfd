package app.support;

import java.nio.ByteOrder;

/**
 * Wraps a buffer so that the underlying buffer is handed to releaser when a release deallocates
 * it.
 */
public class PooledBufferWrapper extends AbstractCompositeBuffer {

  final MessageSink<ReferenceCountedBuffer2> releaser;

  public PooledBufferWrapper(CompositeBuffer2 deleg,
      MessageSink<ReferenceCountedBuffer2> releaser) {
    super(deleg);
    this.releaser = Preconditions2.checkNotNull(releaser, aHf.a(53850));
  }

  /**
   * Each derived buffer is rewrapped as a TrackedBuffer, paired with unwrap() and the same
   * releaser, so it stays tracked.
   */
  private TrackedBuffer wrap(ReferenceCountedBuffer2 buffer) {
    return newWrapper(buffer, unwrap(), releaser);
  }

  /**
   * Public and overridable, so a subclass can return a different TrackedBuffer.
   */
  public TrackedBuffer newWrapper(ReferenceCountedBuffer2 newParent, ReferenceCountedBuffer2 newDelegate,
      MessageSink<ReferenceCountedBuffer2> releaser) {
    return new TrackedBuffer(newParent, newDelegate, releaser);
  }

  private void recycleBuffer(ReferenceCountedBuffer2 unwrap) {
    releaser.accept(unwrap);
  }

  @Override
  public ReferenceCountedBuffer2 resetAll() {
    return wrap(super.resetAll());
  }

  @Override
  public ReferenceCountedBuffer2 reserve(int minWritableBytes) {
    return wrap(super.reserve(minWritableBytes));
  }

  @Override
  public ReferenceCountedBuffer2 retainedDuplicate() {
    return wrap(super.retainedDuplicate());
  }

  @Override
  public ReferenceCountedBuffer2 discardAll() {
    return wrap(super.discardAll());
  }

  @Override
  public ReferenceCountedBuffer2 clear() {
    return wrap(super.clear());
  }

  @Override
  public ReferenceCountedBuffer2 setBytesUntil(int length, int off) {
    return wrap(super.setBytesUntil(length, off));
  }

  @Override
  public ReferenceCountedBuffer2 markReaderIndex() {
    return wrap(super.markReaderIndex());
  }

  @Override
  public ReferenceCountedBuffer2 withByteOrder(ByteOrder byteOrder) {
    // Returns this when the order already matches, avoiding an extra wrapper.
    if (byteOrder() == byteOrder) {
      return this;
    }
    return wrap(super.withByteOrder(byteOrder));
  }

  @Override
  public ReferenceCountedBuffer2 skipBytes(int length) {
    return wrap(super.skipBytes(length));
  }

  @Override
  public ReferenceCountedBuffer2 swapBytes(int length, int off) {
    return wrap(super.swapBytes(length, off));
  }

  /**
   * unwrap() is captured before releasing. The releaser receives that buffer only when
   * super.release reports deallocation.
   */
  @Override
  public boolean release(int decrement) {
    ReferenceCountedBuffer2 buf = unwrap();
    boolean deleted = super.release(decrement);
    if (deleted) {
      recycleBuffer(buf);
      return true;
    }
    return false;
  }

  /**
   * Follows the same capture-then-release order as release(int).
   */
  @Override
  public boolean release() {
    ReferenceCountedBuffer2 buf = unwrap();
    boolean deleted = super.release();
    if (deleted) {
      recycleBuffer(buf);
      return true;
    }
    return false;
  }
}
