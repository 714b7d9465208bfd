package app.support;

public class CallbackRunnable implements Runnable {
    final TcpSocketChannel owner;
    final ChannelPromise2 event;

    CallbackRunnable(TcpSocketChannel owner, ChannelPromise2 event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        // Assumes the channel's unsafe is an EpollUnsafe2; any other type throws
        // ClassCastException.
        final EpollUnsafe2 handler = (EpollUnsafe2) owner.unsafe();
        handler.deregister(event);
    }
}
