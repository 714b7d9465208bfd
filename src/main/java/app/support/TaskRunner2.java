package app.support;

/**
 * Runs the handshaker's pending work.
 */
public class TaskRunner2 implements Runnable {
  final SslHandshaker task;

  TaskRunner2(SslHandshaker task) {
    this.task = task;
  }

  @Override
  public void run() {
    // Each run calls scheduleTasks once on the stored handshaker.
    task.scheduleTasks();
  }
}
