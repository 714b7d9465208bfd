/*
 * Buffer queue tied to one NetworkChannel2, which supplies the pipeline for reads and the target
 * for failure reports.
 */
package app.support;

public final class RetryingOperator extends BufferQueue {
  private final NetworkChannel2 scheduler;

  public RetryingOperator(final NetworkChannel2 scheduler) {
    this(scheduler, 4);
  }

  public RetryingOperator(final NetworkChannel2 scheduler, final int stream) {
    this(scheduler, stream, false);
  }

  public RetryingOperator(final NetworkChannel2 scheduler, final int stream, final boolean space) {
    // The superclass receives the scheduler only when space is true, and null otherwise, while
    // this class keeps it in its own field after checkNotNull.
    super(space ? scheduler : null, stream);
    this.scheduler = Preconditions2.checkNotNull(scheduler, StringTable.decode(53867));
  }

  @Override public ReferenceCountedBuffer2 newBuffer() {
    return BufferFactory6.EMPTY_BUFFER;
  }

  public ReferenceCountedBuffer2 applyWithCount(final int count, final ChannelPromise source) {
    return readBytes(scheduler.pipeline(), count, source);
  }

  @Override
  public ReferenceCountedBuffer2 composeBoth(final Allocator allocator, final ReferenceCountedBuffer2 target, final ReferenceCountedBuffer2 source) {
    // A composite target takes the source as a new component and is returned as is; any other
    // target is combined through composeComposite.
    if (target instanceof CompositeBuffer2) {
      final CompositeBuffer2 composite = (CompositeBuffer2) target;
      composite.addComponent(true, source);
      return composite;
    } else {
      return composeComposite(allocator, target, source);
    }
  }

  public void handleError(final Throwable throwable) {
    fail(scheduler, throwable);
  }
}
