/*
 * A Runnable that, when run, passes its owner channel and stored promise to
 * StreamChannelBase.access$4800.
 */
package app.support;

public class ReadCompleteTask implements Runnable {
  final StreamChannelBase owner;

  final OperationPromise message;

  ReadCompleteTask
      (StreamChannelBase owner, OperationPromise promise) {
    this.owner = owner;
    this.message = promise;
  }

  @Override
  public void run() {
    StreamChannelBase.access$4800(this.owner, this.message);
  }
}
