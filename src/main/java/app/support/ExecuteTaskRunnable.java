/*
 * Wraps a channel and a promise so that AbstractSocketChannel.executeTask runs on them only when
 * run is called.
 */
package app.support;

public class ExecuteTaskRunnable implements Runnable {
    final AbstractSocketChannel owner;
    final ChannelPromise task;

    ExecuteTaskRunnable(AbstractSocketChannel owner, ChannelPromise task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        AbstractSocketChannel.executeTask(this.owner, this.task);
    }

}
