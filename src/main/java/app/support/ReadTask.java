package app.support;

/** Clears a NIO channel's pending read from its event loop (AbstractNioChannel.resetReadPending). */
final class ReadTask implements Runnable {
    final AbstractNioChannel channel;

    ReadTask(AbstractNioChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        channel.clearReadPending();
    }
}
