package app.support;

public class ScheduledTask implements Runnable {

    final AbstractSocketChannel owner;
    final ChannelPromise request;

    ScheduledTask(final AbstractSocketChannel owner, final ChannelPromise request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        // Shuts down the owner's input for this request when run.
        AbstractSocketChannel.executeTask(owner, request);
    }
}
