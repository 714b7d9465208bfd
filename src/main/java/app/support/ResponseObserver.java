/*
 * Completion listener for a channel acquisition that forwards the result to a BatchListener while
 * keeping the owning pool's counts right. If the pool is closed, it deregisters any acquired
 * channel and reports failure. If the acquisition fails, it releases the slot when markActive
 * counted it, and otherwise drains pending work.
 */
package app.support;

public class ResponseObserver implements ResultFuture<NetworkChannel2> {
  final BoundedChannelPool owner;
  private final BatchListener<NetworkChannel2> emitter;
  protected boolean active;

  public ResponseObserver(BoundedChannelPool owner, BatchListener emitter) {
    this.owner = owner;
    this.emitter = emitter;
  }

  public void markActive() {
    if (active) {
      return;
    }
    // The active flag makes sure this count happens only once per observer.
    owner.acquiredCount.incrementAndGet();
    active = true;
  }

  @Override
  public void operationComplete(PendingFuture<NetworkChannel2> future) throws Exception {
    try {
      if (owner.closed) {
        if (future.isSuccess()) {
          future.getNow().deregister();
        }
        emitter.setFailure(new IllegalStateException(StringTable.decode(57498)));
        return;
      }
      if (future.isSuccess()) {
        emitter.setSuccess(future.getNow());
        return;
      }
      // just pass-through the exception
      if (active) {
        owner.releaseChannel();
      } else {
        owner.drainPending();
      }
      emitter.setFailure(future.cause());
    } catch (Throwable cause) {
      emitter.tryFailure(cause);
    }
  }
}
