/*
 * Tracks one HTTP/2 stream for a connection as a state value plus a byte of flag bits. The state
 * moves through transitionState, closeLocal, closeRemote and closeStream. syncCloseState copies a
 * half-closed state into the flag bits and then passes the stream to the connection's listener
 * notifier. Per-stream properties live in an AttributeStore, keyed through the connection's
 * asConnection mapping. The stream belongs to the local endpoint when that endpoint accepts its
 * id, and to the remote endpoint otherwise.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

import java.util.Iterator;

public class StreamImpl implements Http2Stream2 {
    private static final byte flagReserved1 = 0;
    private static final byte flagReserved2 = 0;
    private static final byte flagReserved3 = 0;
    private static final byte flagReserved4 = 0;
    private static final byte flagReserved5 = 0;
    private static final byte flagReserved6 = 0;
    final Http2Connection2 connection;
    private final AttributeStore attributes;
    private final long uniqueKey;
    private final int streamId;
    /**
     * Bit 1 marks active, 2 is read by isRemoteClosed, 4 by isLocalClosed, 8 marks reset, 0x10 is
     * read by isLocalHalfFlag and 0x20 by isRemoteFlagged.
     */
    private byte flags;
    private Http2Stream2.State state;

    static {
        NativeBridge.register(StreamImpl.class, 679);
    }

    StreamImpl(Http2Connection2 connection, long uniqueKey, int streamId,
               Http2Stream2.State state) {
        this.connection = connection;
        attributes = new AttributeStore(this);
        this.uniqueKey = uniqueKey;
        this.streamId = streamId;
        this.state = state;
    }

    /**
     * Calling this again is harmless: once CLOSED it returns at once, so the owning endpoint's
     * activeCount drops and listeners hear of the close only once per stream. The iterator is
     * passed through to dispatchWith, and closeAbruptly passes null.
     */
    Http2Stream2 closeStream(Iterator<?> itr) {
        if (state == Http2Stream2.State.CLOSED) {
            return this;
        }
        state = Http2Stream2.State.CLOSED;
        getFlowController().activeCount--;
        connection.listenerNotifier.dispatchWith(this, itr);
        return this;
    }

    @Override
    public Http2Stream2 updateRemoteFlag(boolean flag) {
        // With false, the first call sets 0x10 and any later call sets 0x20; true leaves the flags
        // as they are.
        if (!flag) {
            flags |= isLocalHalfFlag() ? (byte) 0x20 : 0x10;
        }
        return this;
    }

    @Override
    public final <V> V removeProperty(Marker3 key) {
        return attributes.remove(connection.asConnection(key));
    }

    @Override
    public final <V> V setProperty(Marker3 key, V value) {
        return attributes.replace(connection.asConnection(key), value);
    }

    @Override
    public boolean isRemoteClosed() {
        return (flags & 2) != 0;
    }

    @Override
    public Http2Stream2 updateLocalFlag(boolean flag) {
        // With false, the first call sets bit 2 and any later call sets bit 4; true changes
        // nothing.
        if (!flag) {
            flags |= isRemoteClosed() ? (byte) 4 : 2;
        }
        return this;
    }

    @Override
    public final <V> V getProperty(Marker3 key) {
        return attributes.get(connection.asConnection(key));
    }

    @Override
    public boolean isLocalClosed() {
        return (flags & 4) != 0;
    }

    @Override
    public Http2Stream2 markActive() {
        flags |= 1;
        return this;
    }

    @Override
    public Http2Stream2 transitionState(boolean read) throws Http2Exception {
        // The static transition may throw Http2Exception, and in that case the state is left as it
        // was. Any capacity failure below happens after the new state has already been stored.
        state = Http2Connection2.transitionState(streamId, state, isLocalInitiated(), read);
        StreamEndpoint<? extends Http2StreamController> flowController = getFlowController();
        // If the owning endpoint reports no capacity, a PROTOCOL_ERROR connection error is raised,
        // and its message includes that endpoint's maximum stream count.
        if (!flowController.hasCapacity()) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,
                    StringTable.decode(13940) + flowController.getMaxStreams());
        }
        syncCloseState();
        return this;
    }

    public StreamEndpoint<? extends Http2StreamController> getFlowController() {
        // The same id test as isLocalInitiated decides which endpoint's counters this stream uses.
        return connection.localEndpoint.isValidId(streamId) ? connection.localEndpoint : connection.remoteEndpoint;
    }

    @Override
    public Http2Stream2 markReset() {
        flags |= 8;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public Http2Stream2 closeLocal() {
        // OPEN becomes HALF_CLOSED_LOCAL and the connection is notified. A repeat call on
        // HALF_CLOSED_LOCAL does nothing. Every other state, HALF_CLOSED_REMOTE included, closes
        // the stream fully.
        switch (state) {
            case OPEN:
                state = Http2Stream2.State.HALF_CLOSED_LOCAL;
                connection.notifyStreamActive(this);
                break;
            case HALF_CLOSED_LOCAL:
                break;
            default:
                closeAbruptly();
                break;
        }
        return this;
    }

    @Override
    public boolean isActive() {
        return (flags & 1) != 0;
    }

    final boolean isLocalInitiated() {
        return connection.localEndpoint.isValidId(streamId);
    }

    @Override
    public int hashCode() {
        // A zero key falls back to the identity hash. Otherwise the two halves of the 64-bit key
        // are folded together, so key 0x100000002 gives 1 ^ 2 = 3.
        if (uniqueKey == 0) {
            return System.identityHashCode(this);
        }
        return (int) (uniqueKey ^ (uniqueKey >>> 32));
    }

    @Override
    public boolean isLocalHalfFlag() {
        return (flags & 0x10) != 0;
    }

    @Override
    public final Http2Stream2.State getState() {
        return state;
    }

    @Override
    public Http2Stream2 closeAbruptly() {
        return closeStream(null);
    }

    @Override
    public boolean isReset() {
        return (flags & 8) != 0;
    }

    void syncCloseState() {
        // Mirrors a half-closed state into the flag bits, then always hands the stream to the
        // active-stream dispatcher.
        if (state == Http2Stream2.State.HALF_CLOSED_LOCAL) {
            updateLocalFlag(false);
        } else if (state == Http2Stream2.State.HALF_CLOSED_REMOTE) {
            updateRemoteFlag(false);
        }
        connection.listenerNotifier.dispatch(this);
    }

    @Override
    public final int getStreamId() {
        return streamId;
    }

    @Override
    public Http2Stream2 closeRemote() {
        // This mirrors closeLocal: OPEN becomes HALF_CLOSED_REMOTE, a repeat call is ignored, and
        // any other state closes the stream fully.
        switch (state) {
            case OPEN:
                state = Http2Stream2.State.HALF_CLOSED_REMOTE;
                connection.notifyStreamActive(this);
                break;
            case HALF_CLOSED_REMOTE:
                break;
            default:
                closeAbruptly();
                break;
        }
        return this;
    }

    @Override
    public boolean isRemoteFlagged() {
        return (flags & 0x20) != 0;
    }
}
