package app.support;

public class CallbackRunnable implements Runnable {
    final TcpSocketChannel owner;
    final ChannelPromise event;

    CallbackRunnable(TcpSocketChannel owner, ChannelPromise event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        // Assumes the channel's unsafe is an AbstractChannelUnsafe; any other type throws
        // ClassCastException.
        final AbstractChannelUnsafe handler = (AbstractChannelUnsafe) owner.unsafe();
        handler.deregister(event);
    }
}
