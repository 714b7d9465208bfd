package app.support;

/**
 * When run, passes a writability change to the owner's host (netty's handler-context task
 * invokeChannelWritableStateChangedTask). The owner is fixed at construction.
 */
public class ShutdownTask implements Runnable {
    final ShutdownTasks owner;

    ShutdownTask(ShutdownTasks shutdownTasks) {
        this.owner = shutdownTasks;
    }

    @Override
    public void run() {
        DispatchEvent.invokeChannelWritabilityChanged(this.owner.host);
    }
}
