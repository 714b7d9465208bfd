package app.support;

import io.netty.channel.unix.Socket;

/**
 * Native (kqueue) channel base, netty's AbstractKQueueChannel: the native socket its config
 * {@link SocketChannelOptions} reads and writes int and raw options on, and the read side that
 * config stops once auto-read is turned off.
 */
public abstract class NativeChannel extends BaseChannel {
    final Socket nativeOps;
    /** Set while a read-ready task waits on the event loop (netty's readReadyRunnablePending). */
    boolean readReadyPending;
    /** The promise of the connect in progress (netty's connectPromise). */
    ChannelPromise connectFuture;
    /** The connect timeout scheduled on the event loop (netty's connectTimeoutFuture). */
    PendingFuture<?> timeoutFuture;

    protected NativeChannel(NetworkChannel2 parent, Socket socket) {
        super(parent);
        this.nativeOps = socket;
    }

    /** Stops read readiness on the socket (netty's clearReadFilter). */
    abstract void closeReadSide();
}
