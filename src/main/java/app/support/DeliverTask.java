/*
 * Runnable that defers DispatchEvent.deliver on the captured event and payload to whichever
 * executor runs it.
 */
package app.support;

public final class DeliverTask implements Runnable {
  final DispatchEvent owner;
  final Object payload;

  DeliverTask(DispatchEvent enclosing, Object msgs) {
    this.owner = enclosing;
    this.payload = msgs;
  }

  @Override
  public void run() {
    DispatchEvent.deliver(owner, payload);
  }
}
