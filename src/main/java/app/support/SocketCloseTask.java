package app.support;

/**
 * Defers owner.flushPeer(cexec) until the task is run by whatever executor it is submitted to.
 */
public class SocketCloseTask implements Runnable {
    final LocalChannel owner;
    final LocalChannel cexec;

    SocketCloseTask(LocalChannel aSocketChannel, LocalChannel aSocketChannelConnectionDispatcherPair) {
        this.owner = aSocketChannel;
        this.cexec = aSocketChannelConnectionDispatcherPair;
    }

    @Override
    public void run() {
        this.owner.flushPeer(this.cexec);
    }
}
