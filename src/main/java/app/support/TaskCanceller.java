/*
 * On completion of any channel future, cancels the held task with cancel(false), so a running task
 * is not interrupted.
 */
package app.support;

import java.util.concurrent.Future;

public class TaskCanceller implements CompletionListener2 {

    final TaskOwner owner;
    final Future task;
    TaskCanceller(TaskOwner owner, Future task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void operationComplete(ChannelFutureExt context) throws Exception {
        task.cancel(false);
    }
}
