/*
 * Runnable that closes the handler unless the handler is already marked closed or the channel
 * state reports closing; both are checked when the task runs, not when it is built.
 */
package app.support;

public class ConnectionCheckTask implements Runnable {
    final ChannelRef channel;
    final ChannelUnsafe handler;

    ConnectionCheckTask(ChannelRef channel, ChannelUnsafe handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.handler.closed || this.channel.state().isClosing()) {
            return;
        }

        this.handler.close();
    }
}
