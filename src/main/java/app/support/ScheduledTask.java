package app.support;

public class ScheduledTask implements Runnable {

    final PendingWriter owner;
    final ChannelPromise request;

    ScheduledTask(final PendingWriter owner, final ChannelPromise request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        // Flushes the owner's pending writes for this request when run.
        PendingWriter.flushPending(owner, request);
    }
}
