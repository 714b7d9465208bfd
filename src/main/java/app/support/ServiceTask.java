/*
 * Runnable that, when run, calls failPromiseIfClosed on the owner with the stored promise.
 */
package app.support;

public class ServiceTask implements Runnable {
  final StreamChannelBase owner;

  final PendingPromise payload;

  ServiceTask(StreamChannelBase owner,
      PendingPromise payload) {
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public void run() {
    owner.failPromiseIfClosed(payload);
  }
}
