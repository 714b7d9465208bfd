/*
 * Delivers a finished task to its listener, if any, through onResult and then onComplete, and in
 * either case hands the task's request back to its helper.
 */
package app.support;

public class ResolveTaskRunnable implements Runnable {
  final ResolveTask task;
  ResolveTaskRunnable(ResolveTask task) {
      this.task = task;
  }

  @Override
  public void run() {
    TaskListener listener = task.listener;
    if (listener != null) {
      listener.onResult(task.data, task.extra);
      task.listener.onComplete(task.result);
    }
    ResolveTask currentTask = task;
    ResolveHelper.access$4600(currentTask.helper, currentTask.request);
  }
}
