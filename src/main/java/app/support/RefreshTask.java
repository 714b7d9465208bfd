/*
 * Runnable that flushes pending outbound data by calling flushOutbound on the channel's unsafe,
 * which must be a ChannelUnsafe for the cast to succeed.
 */
package app.support;

public class RefreshTask implements Runnable {
    final AbstractSocketChannel target;

    RefreshTask(AbstractSocketChannel socketChannel) {
        this.target = socketChannel;
    }

    @Override
    public void run() {
        ((ChannelUnsafe) target.unsafe()).flushOutbound();
    }
}
