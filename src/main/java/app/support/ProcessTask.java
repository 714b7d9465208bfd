/*
 * Runs two pending DispatchEvents against one ClientConnection through its static runners, first
 * runPendingFirst and then runPendingSecond, in that fixed order.
 */
package app.support;

public class ProcessTask implements Runnable {
  final ClientConnection connection;
  final DispatchEvent pendingFirst;
  final DispatchEvent pendingSecond;

  ProcessTask(ClientConnection connection1, DispatchEvent dispatchEvent, DispatchEvent dispatchEvent2) {
    this.connection = connection1;
    this.pendingFirst = dispatchEvent;
    this.pendingSecond = dispatchEvent2;
  }

  @Override // java.lang.Runnable
  public void run() {
    // If this call throws, runPendingSecond is skipped and the exception leaves run.
    ClientConnection.runPendingFirst(this.connection, this.pendingFirst);
    ClientConnection.runPendingSecond(this.connection, this.pendingSecond);
  }
}
