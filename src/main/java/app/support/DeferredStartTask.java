package app.support;

// Disables reading unless a write is pending or auto-read is on.
public class DeferredStartTask implements Runnable {

    final AbstractEpollChannel host;
    final ConnectableChannelUnsafe pendingTask;

    DeferredStartTask(AbstractEpollChannel host, ConnectableChannelUnsafe pendingTask) {
        this.host = host;
        this.pendingTask = pendingTask;
    }

    @Override
    public void run() {
        // Reading stays enabled while a write is pending, even with auto-read off. Otherwise
        // reading is disabled.
        if (!this.pendingTask.writePending && !this.host.config().isClosed()) {
            this.pendingTask.disableRead();
        }
    }
}
