package app.support;

/**
 * One HTTP/2 stream: its id, its state, and properties other parts of the connection attach to it.
 */
public interface Http2Stream2 {
    enum State {
        IDLE(false, false),
        RESERVED_LOCAL(false, false),
        RESERVED_REMOTE(false, false),
        OPEN(true, true),
        HALF_CLOSED_LOCAL(false, true),
        HALF_CLOSED_REMOTE(true, false),
        CLOSED(false, false);

        private final boolean localSideOpen;
        private final boolean remoteSideOpen;

        State(boolean localSideOpen, boolean remoteSideOpen) {
            this.localSideOpen = localSideOpen;
            this.remoteSideOpen = remoteSideOpen;
        }

        /** Whether this side may still send on a stream in this state. */
        public boolean localSideOpen() {
            return localSideOpen;
        }

        /** Whether the remote side may still send on a stream in this state. */
        public boolean remoteSideOpen() {
            return remoteSideOpen;
        }
    }

    int getStreamId();

    State getState();

    boolean isActive();

    boolean isReset();

    boolean isLocalClosed();

    boolean isRemoteClosed();

    boolean isLocalHalfFlag();

    boolean isRemoteFlagged();

    Http2Stream2 markActive();

    Http2Stream2 markReset();

    Http2Stream2 closeLocal();

    Http2Stream2 closeRemote();

    Http2Stream2 closeAbruptly();

    Http2Stream2 updateLocalFlag(boolean flag);

    Http2Stream2 updateRemoteFlag(boolean flag);

    Http2Stream2 transitionState(boolean read) throws io.netty.handler.codec.http2.Http2Exception;

    <V> V getProperty(Marker3 key);

    <V> V setProperty(Marker3 key, V value);

    <V> V removeProperty(Marker3 key);

    default int id() {
        return getStreamId();
    }

    default State state() {
        return getState();
    }
}
