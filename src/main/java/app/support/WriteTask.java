package app.support;

import java.nio.channels.SelectionKey;

/**
 * The unsafe of the NIO channels (netty's AbstractNioUnsafe), written from its callers
 * ({@link AbstractNioChannel}, the connect-timeout and connect-cancel tasks, the flush task): it
 * keeps its channel, whose fields hold the pending connect, drops read interest from the
 * channel's key and writes what was flushed. The transports' unsafes extend it.
 */
public abstract class WriteTask extends AbstractChannelUnsafe implements ChannelHandler2 {

    /** The channel, holding the pending connect's promise and timeout. */
    final AbstractNioChannel connectState;

    protected WriteTask(AbstractNioChannel channel) {
        super(channel);
        this.connectState = channel;
    }

    /** Removes read interest from the channel's selection key (netty's removeReadOp). */
    protected final void clearReadInterest() {
        SelectionKey key = connectState.getSelectionKey();
        // The key is invalid once the channel is deregistered: nothing to change then.
        if (!key.isValid()) {
            return;
        }
        int interestOps = key.interestOps();
        if ((interestOps & connectState.readInterestOp) != 0) {
            key.interestOps(interestOps & ~connectState.readInterestOp);
        }
    }

    /** Writes what was flushed, for the flush task a write posts when it ran out of spins. */
    final void process() {
        flushOutbound();
    }
}
