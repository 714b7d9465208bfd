package app.support;

/**
 * Bound to one ShutdownTasks owner, and used as its startTask: passes a read completion to the
 * owner's host (netty's handler-context task invokeChannelReadCompleteTask).
 */
public class StartRunnable implements Runnable {
    final ShutdownTasks owner;

    StartRunnable(ShutdownTasks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DispatchEvent.invokeChannelReadComplete(owner.host);
    }
}
