package app.support;

import java.net.SocketAddress;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.util.concurrent.TimeUnit;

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

    // The unsafe's NIO operations (netty's NioUnsafe) under ChannelHandler2's names, which none of
    // the tree's callers tell apart: which lifecycle name is which operation is a guess. stop() is
    // the read, which each transport's unsafe holds.

    /** The channel's selectable channel (netty's ch()). */
    @Override
    public final SelectableChannel getChannel() {
        return connectState.javaChannel();
    }

    /** Ends a pending connect once the selector reports it (netty's finishConnect). */
    @Override
    public final void start() {
        try {
            boolean wasActive = connectState.isActive();
            // The channel's doRead is its doFinishConnect: the connect ends there.
            connectState.doRead();
            fulfillConnectPromise(connectState.connectPromise, wasActive);
        } catch (Throwable t) {
            fulfillConnectPromise(connectState.connectPromise,
                    annotateException(t, connectState.requestedRemoteAddress));
        } finally {
            if (connectState.connectTimeoutFuture != null) {
                connectState.connectTimeoutFuture.cancel(false);
            }
            connectState.connectPromise = null;
        }
    }

    /** Writes what was flushed once the channel is writable again (netty's forceFlush). */
    @Override
    public final void reset() {
        process();
    }

    @Override
    public final void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        if (!promise.setUncancellable() || !validatePromise(promise)) {
            return;
        }
        try {
            if (connectState.connectPromise != null) {
                throw new ConnectionPendingException();
            }
            boolean wasActive = connectState.isActive();
            if (connectState.doConnect(remoteAddress, localAddress)) {
                fulfillConnectPromise(promise, wasActive);
            } else {
                // Pending: start() ends it, the timeout task or a cancel of the promise fails it.
                connectState.connectPromise = promise;
                connectState.requestedRemoteAddress = remoteAddress;
                int connectTimeoutMillis = connectState.allocator().getFlags();
                if (connectTimeoutMillis > 0) {
                    connectState.connectTimeoutFuture = connectState.eventLoop().schedule(
                            new ConnectTimeoutTask2(this, connectTimeoutMillis, remoteAddress),
                            connectTimeoutMillis, TimeUnit.MILLISECONDS);
                }
                promise.addListener(new ConnectionCancelListener(this));
            }
        } catch (Throwable t) {
            promise.tryFailure(annotateException(t, remoteAddress));
            closeOnFailure();
        }
    }

    private void fulfillConnectPromise(ChannelPromise promise, boolean wasActive) {
        // Null when the connect was cancelled or timed out meanwhile.
        if (promise == null) {
            return;
        }
        boolean active = connectState.isActive();
        boolean promiseSet = promise.trySuccess();
        if (!wasActive && active) {
            connectState.metadata().fireChannelActive();
        }
        // A promise cancelled by the user closes the channel.
        if (!promiseSet) {
            close(voidPromise());
        }
    }

    private void fulfillConnectPromise(ChannelPromise promise, Throwable cause) {
        if (promise == null) {
            return;
        }
        promise.tryFailure(cause);
        closeOnFailure();
    }
}
