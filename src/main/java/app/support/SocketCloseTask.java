package app.support;

/**
 * Defers owner.executeOn(cexec) until the task is run by whatever executor it is submitted to.
 */
public class SocketCloseTask implements Runnable {
    final ManagedSocket owner;
    final ManagedSocket cexec;

    SocketCloseTask(ManagedSocket aSocketChannel, ManagedSocket aSocketChannelConnectionDispatcherPair) {
        this.owner = aSocketChannel;
        this.cexec = aSocketChannelConnectionDispatcherPair;
    }

    @Override
    public void run() {
        this.owner.executeOn(this.cexec);
    }
}
