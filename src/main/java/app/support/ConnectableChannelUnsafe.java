/*
 * Drives connecting, input shutdown and read-state bookkeeping for an AbstractEpollChannel,
 * working directly on that channel's fields and epoll flags. connect either completes at once
 * through connect2 or parks the promise and requested address on the channel, with an optional
 * timeout task and a cancel listener. A later handleInput call sees the parked promise and runs
 * readLoop, which finishes the socket connect, completes or fails the promise and then clears it
 * and the timeout. closeOrShutdown picks between a one-time user event, a half-closure or a forced
 * close. The receive handle is created lazily, and updateRecv uses its state to either flush now
 * or queue flushTask on the event loop.
 */
package app.support;

import io.netty.channel.epoll.Native;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.TimeUnit;

public abstract class ConnectableChannelUnsafe extends AbstractChannelUnsafe {
    /**
     * Set by updateRecv from the receive handle's pending items and cleared by resetPending.
     */
    boolean readPending;
    /**
     * Cleared by disableRead and read by updateRecv to choose between scheduling and flushing.
     */
    boolean writePending;
    /**
     * Created on first use by recvBufAllocHandle; updateRecv reads it without a null check, so
     * recvBufAllocHandle must have run before updateRecv.
     */
    private ReadableChannelHandler recvBuffer;
    final AbstractEpollChannel channel;
    /**
     * ResetTask bound to this object, queued on the event loop by scheduleRead.
     */
    private final Runnable flushTask = new ResetTask(this);

    protected ConnectableChannelUnsafe(AbstractEpollChannel parentChannel) {
        super(parentChannel);
        this.channel = parentChannel;
    }

    /**
     * Clears writePending and the Native.l flag; if clearing the flag throws IOException, the
     * error is fired down the pipeline and the channel is closed forcibly.
     */
    protected final void disableRead() {
        try {
            this.writePending = false;
            this.channel.clearFlag(Native.l);
        } catch (IOException e) {
            this.channel.metadata().fireExceptionCaught(e);
            this.channel.unsafe().closeForcibly(this.channel.unsafe().voidPromise());
        }
    }

    /**
     * With a connect promise parked, this input event means the connect can be finished, so
     * readLoop runs; otherwise it flushes via super.flushOutbound, bypassing the Native.b check in
     * this class's override, but only while output is not shut down.
     */
    final void handleInput() {
        if (this.channel.connectPromise != null) {
            readLoop();
        } else if (!this.channel.socket.isOutputShutdown()) {
            super.flushOutbound();
        }
    }

    /**
     * Chooses one of three outcomes: if input is already shut down, fire Sentinel once; if the
     * config allows half-closure, shut the socket and notify; otherwise close forcibly.
     */
    void closeOrShutdown(boolean nolinger) {
        if (this.channel.socket.isInputShutdown()) {
            // fastOpen works as a once-only guard: it is set before the event fires, so repeat
            // calls fire nothing; with nolinger true this branch does nothing at all.
            if (!nolinger && !this.channel.fastOpen) {
                AbstractEpollChannel abstractEpollChannel = this.channel;
                abstractEpollChannel.fastOpen = true;
                abstractEpollChannel.metadata().fireUserEventTriggered(Sentinel.INSTANCE);
            }
        } else if (AbstractEpollChannel.isHalfClosureAllowed(this.channel.config())) {
            try {
                this.channel.socket.shutdown(true, false);
            } catch (IOException e) {
                // A failed shutdown fires FlushMessage and closes forcibly via fireRead; the
                // return skips disableRead and the second event below.
                fireRead(FlushMessage.INSTANCE);
                return;
            } catch (NotYetConnectedException e) {
                // not connected yet, nothing to shut down
            }
            // Also reached when the socket was not yet connected, since that exception is
            // swallowed above.
            disableRead();
            this.channel.metadata().fireUserEventTriggered(FlushMessage.INSTANCE);
        } else {
            closeForcibly(voidPromise());
        }
    }

    /**
     * Fires msg as a user event first and only then closes, so handlers see the event before the
     * close.
     */
    private void fireRead(Object msg) {
        this.channel.metadata().fireUserEventTriggered(msg);
        closeForcibly(voidPromise());
    }

    /**
     * Marks the receive handle ended, then reads if still registered or takes the nolinger
     * shutdown path; registerRead runs in both cases.
     */
    final void finishConnect() {
        recvBufAllocHandle().markEnded();
        if (this.channel.isRegistered()) {
            doRead();
        } else {
            closeOrShutdown(true);
        }
        registerRead();
    }

    @Override
    public final void flushOutbound() {
        // connectAndCheck sets Native.b while a connect is unfinished and clears it once
        // connected, so flushes are held back until then.
        if (!this.channel.isFlagSet(Native.b)) {
            super.flushOutbound();
        }
    }

    /**
     * Returns the socket's finishConnect result; on success clears Native.b, derives remoteAddress
     * from the requested InetSocketAddress and the socket's actual peer, and drops the requested
     * address; otherwise sets Native.b and keeps that address for error annotation.
     */
    private boolean connectAndCheck() throws Exception {
        boolean connected = this.channel.socket.finishConnect();
        if (connected) {
            this.channel.clearFlag(Native.b);
            if (this.channel.requestedRemoteAddress instanceof InetSocketAddress) {
                this.channel.remoteAddress = AddressUtils.computeRemoteAddress((InetSocketAddress) this.channel.requestedRemoteAddress, this.channel.socket.remoteAddress());
            }
            this.channel.requestedRemoteAddress = null;
            return true;
        }
        this.channel.setFlag(Native.b);
        return false;
    }

    /**
     * A null promise means nothing to complete. active is set before isActive is read;
     * channelActive fires only on an inactive-to-active change, and a promise that cannot be
     * marked successful, for example one already cancelled, leads to a forced close.
     */
    private void fulfillPromise(ChannelPromise promise, boolean wasActive) {
        if (promise == null) {
            return;
        }
        this.channel.active = true;
        boolean active = this.channel.isActive();
        boolean promiseSet = promise.trySuccess();
        if (!wasActive && active) {
            this.channel.metadata().fireChannelActive();
        }
        if (!promiseSet) {
            closeForcibly(voidPromise());
        }
    }

    @Override
    public void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        // A promise that is already done or fails validatePromise ends the call without touching
        // the channel.
        if (promise.isDone() || !validatePromise(promise)) {
            return;
        }
        try {
            if (this.channel.connectPromise != null) {
                // A second connect while one is parked lands in the catch below, which closes and
                // fails the new promise.
                throw new ConnectionPendingException();
            }
            boolean wasActive = this.channel.isActive();
            if (this.channel.connect2(remoteAddress, localAddress)) {
                fulfillPromise(promise, wasActive);
                return;
            }
            this.channel.connectPromise = promise;
            this.channel.requestedRemoteAddress = remoteAddress;
            // A timeout of 0 or less schedules no ConnectTimeoutTask, so the connect can stay
            // pending until input or cancellation.
            int connectTimeoutMillis = this.channel.config().getConnectTimeoutMillis();
            if (connectTimeoutMillis > 0) {
                AbstractEpollChannel abstractEpollChannel = this.channel;
                abstractEpollChannel.connectTimeoutFuture = abstractEpollChannel.eventLoop().schedule(new ConnectTimeoutTask(this, connectTimeoutMillis, remoteAddress), connectTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            promise.addListener(new ConnectCancelListener(this));
        } catch (Throwable t) {
            // Every throwable here, including ConnectionPendingException, closes the channel and
            // fails the promise with the exception annotated with remoteAddress.
            closeOnFailure();
            promise.tryFailure(annotateException(t, remoteAddress));
        }
    }

    /**
     * Clears the Native.r flag; an IOException is fired down the pipeline and the channel is
     * closed forcibly.
     */
    private void registerRead() {
        try {
            this.channel.clearFlag(Native.r);
        } catch (IOException e) {
            this.channel.metadata().fireExceptionCaught(e);
            closeForcibly(voidPromise());
        }
    }

    public abstract void doRead();

    /**
     * Finishes a parked connect. wasActive is captured before connecting so fulfillPromise can
     * detect the change to active; an unfinished connect returns early and keeps both promise and
     * timeout.
     */
    private void readLoop() {
        try {
            boolean wasActive = this.channel.isActive();
            if (!connectAndCheck()) {
                // still connecting, keep the pending promise
                return;
            }
            fulfillPromise(this.channel.connectPromise, wasActive);
        } catch (Throwable th) {
            try {
                // Failure is annotated with requestedRemoteAddress, which connectAndCheck clears
                // only on success, so it is still set here.
                failPromise2(this.channel.connectPromise, annotateException(th, this.channel.requestedRemoteAddress));
            } catch (Throwable th2) {
                // Cleanup runs even if failing the promise throws, and the second throwable is
                // then rethrown.
                if (this.channel.connectTimeoutFuture != null) {
                    this.channel.connectTimeoutFuture.cancel(false);
                }
                this.channel.connectPromise = null;
                throw th2;
            }
            if (this.channel.connectTimeoutFuture != null) {
                this.channel.connectTimeoutFuture.cancel(false);
            }
            this.channel.connectPromise = null;
            return;
        }
        if (this.channel.connectTimeoutFuture != null) {
            this.channel.connectTimeoutFuture.cancel(false);
        }
        this.channel.connectPromise = null;
    }

    /**
     * A null promise is ignored and, unlike the non-null case, does not trigger closeOnFailure.
     */
    private void failPromise2(ChannelPromise promise, Throwable cause) {
        if (promise == null) {
            return;
        }
        promise.tryFailure(cause);
        closeOnFailure();
    }

    /**
     * inputClosed is set before flushTask is queued, so repeated calls queue it only once while
     * the flag stays true; nothing is queued if the channel is unregistered or
     * canWriteMessage(config) returns true.
     */
    final void scheduleRead(Codec config) {
        if (!this.channel.inputClosed && this.channel.isRegistered() && !this.channel.canWriteMessage(config)) {
            this.channel.inputClosed = true;
            this.channel.eventLoop().execute(this.flushTask);
        }
    }

    /**
     * Updates readPending, then decides: an ended handle always goes to scheduleRead; otherwise
     * writePending with pending items schedules, no writePending with an open config flushes now,
     * and any other mix does nothing, for example writePending true with no pending items.
     */
    final void updateRecv(Codec config) {
        this.readPending = this.recvBuffer.hasPendingItems();
        if (!this.recvBuffer.isEnded()) {
            boolean z = this.writePending;
            if (z && this.readPending) {
                scheduleRead(config);
                return;
            } else if (!z && !config.isClosed()) {
                this.channel.flushNow();
                return;
            } else {
                return;
            }
        }
        scheduleRead(config);
    }

    /**
     * Override point for the receive handle; the default wraps the given filter in a
     * ReadableChannelHandler.
     */
    public ReadableChannelHandler newRecvBuffer(SuFilter config) {
        return new ReadableChannelHandler(config);
    }

    @Override
    public ReadableChannelHandler recvBufAllocHandle() {
        // Built once from the superclass handle, cast to SuFilter, and reused on every later call.
        if (this.recvBuffer == null) {
            this.recvBuffer = newRecvBuffer((SuFilter) super.recvBufAllocHandle());
        }
        return this.recvBuffer;
    }

    final void resetPending() {
        this.readPending = false;
    }
}
