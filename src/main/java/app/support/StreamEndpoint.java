/*
 * One side of an HTTP/2 connection: it validates and creates streams, tracks the next stream ids
 * and applies the limits on concurrent streams. createStream and createStreamFrom (for reserved
 * push streams) follow the same steps. Each runs validateNewStream, increments the creation
 * counter, builds a StreamImpl, advances the id counters through advanceId, and then registers the
 * stream and notifies listeners. Servers use even ids starting at 2 and clients use odd ids
 * starting at 1, which is the parity isValidId checks. getStreamMap returns the connection's
 * opposite endpoint, and createStreamFrom asks that endpoint whether push is allowed.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2NoMoreStreamIdsException;

public final class StreamEndpoint<F extends Http2StreamController> implements StreamRegistry<F> {
    final Http2Connection2 connection;
    private final boolean server;
    /**
     * Extra room for reserved streams beyond maxStreams; recalcLimit adds it to form
     * maxConcurrent.
     */
    private final int reserve;
    /**
     * Upper bound on accepted ids once set through setLastCreated; -1 means no bound is applied.
     */
    int lastCreated;
    /**
     * Only read in this class: hasCapacity compares it with maxStreams and getStreamId returns it.
     */
    int streamId;
    /**
     * Incremented by advanceId for every created stream and compared with maxConcurrent for
     * reserved states.
     */
    int activeCount;
    /**
     * Creation counter incremented before each StreamImpl is built, so the first stream receives
     * 1.
     */
    private long nextStreamId;
    /**
     * Advanced by nextId and advanceId, and left frozen once it becomes negative.
     */
    private int nextRemoteId;
    /**
     * Smallest id the next stream may use; a value of zero or below means ids are exhausted.
     */
    private int nextLocalId;
    private boolean pushEnabled;
    private int maxStreams;
    private int maxConcurrent;
    private F propertyData;

    StreamEndpoint(Http2Connection2 connection, boolean server, int reserve) {
        this.connection = connection;
        this.lastCreated = -1;
        this.nextStreamId = 0;
        this.server = server;
        if (server) {
            this.nextLocalId = 2;
            this.nextRemoteId = 0;
        } else {
            this.nextLocalId = 1;
            this.nextRemoteId = 1;
        }
        // Push starts enabled only for clients, and setPushEnabled refuses to enable it on a
        // server.
        this.pushEnabled = !server;
        // Starts unlimited, so recalcLimit clamps maxConcurrent to Integer.MAX_VALUE.
        this.maxStreams = Integer.MAX_VALUE;
        this.reserve = Preconditions2.requireValue(reserve, StringTable.decode(58922));
        recalcLimit();
    }

    private void validateNewStream(int streamId, Http2Stream2.State state) throws Http2Exception {
        // Checks run in this order: the lastCreated bound, id parity and sign, reuse of an old id,
        // exhaustion, capacity, and finally whether the connection is closing.
        if (this.lastCreated >= 0 && streamId > this.lastCreated) {
            throw Http2Exception.streamError(streamId, Http2Error.REFUSED_STREAM, StringTable.decode(58924), Integer.valueOf(streamId), Integer.valueOf(this.lastCreated));
        } else if (!isValidId(streamId)) {
            // A negative id is reported as running out of ids rather than as a protocol error.
            if (streamId < 0) {
                throw new Http2NoMoreStreamIdsException();
            }
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(58927), Integer.valueOf(streamId), this.server ? StringTable.decode(58925) : StringTable.decode(58926));
        } else if (streamId < this.nextLocalId) {
            throw Http2Exception.closedStreamError(Http2Error.PROTOCOL_ERROR, StringTable.decode(58931), Integer.valueOf(streamId), Integer.valueOf(this.nextLocalId));
        } else if (this.nextLocalId <= 0) {
            throw new Http2Exception(Http2Error.REFUSED_STREAM, StringTable.decode(58930), Http2Exception.ShutdownHint.GRACEFUL_SHUTDOWN);
        } else {
            // True for the two reserved states, which must fit under maxConcurrent via
            // activeCount; all other states need hasCapacity instead.
            boolean gracefulShutdown = state == Http2Stream2.State.RESERVED_LOCAL || state == Http2Stream2.State.RESERVED_REMOTE;
            if ((gracefulShutdown || hasCapacity()) && (!gracefulShutdown || this.activeCount < this.maxConcurrent)) {
                // A stream that passes every limit is still refused while the connection is
                // closing.
                if (this.connection.isClosing()) {
                    throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, StringTable.decode(58929), Integer.valueOf(streamId));
                }
                return;
            }
            // The message reports maxConcurrent for reserved states and maxStreams for all others.
            throw Http2Exception.streamError(streamId, Http2Error.REFUSED_STREAM, StringTable.decode(58928) + (gracefulShutdown ? this.maxConcurrent : this.maxStreams));
        }
    }

    private void notifyListeners(StreamImpl stream) {
        // The stream is in the map before any listener runs; a listener that throws is logged and
        // the remaining listeners still run.
        this.connection.streamMap.put(stream.getStreamId(), stream);
        for (int idx = 0; idx < this.connection.listeners.size(); idx++) {
            try {
                this.connection.listeners.get(idx).onStreamAdded(stream);
            } catch (Throwable e) {
                Http2Connection2.logger.error(StringTable.decode(58923), e);
            }
        }
    }

    final void setLastCreated(int id) {
        this.lastCreated = id;
    }

    // True when this endpoint is the connection's local endpoint.
    private boolean isLocal() {
        return this == this.connection.localEndpoint;
    }

    private void advanceId(int id) {
        // nextRemoteId only moves forward and does not change once it is negative.
        if (id > this.nextRemoteId && this.nextRemoteId >= 0) {
            this.nextRemoteId = id;
        }
        // Example: creating id 5 sets nextLocalId to 7; near Integer.MAX_VALUE the sum wraps to a
        // negative value, which validateNewStream treats as exhaustion.
        this.nextLocalId = id + 2;
        this.activeCount = this.activeCount + 1;
    }

    private void recalcLimit() {
        // The sum is computed as a long so it cannot overflow; for example, MAX_VALUE plus a
        // reserve of 100 is clamped to MAX_VALUE.
        this.maxConcurrent = (int) Math.min(Integer.MAX_VALUE, this.maxStreams + ((long) this.reserve));
    }

    @Override
    public int getLastCreated() {
        return lastCreated;
    }

    @Override
    public void setData(F data) {
        this.propertyData = Preconditions2.requireNonNull(data, StringTable.decode(58933));
    }

    @Override
    public void setPushEnabled(boolean allow) {
        // Only a client may enable push; disabling is accepted on either side.
        if (allow && this.server) {
            throw new IllegalArgumentException(StringTable.decode(58932));
        } else {
            this.pushEnabled = allow;
        }
    }

    @Override
    public boolean isValidId(int streamId) {
        // Example: on a server 4 is valid and 3 is not, and on a client the reverse; zero and
        // negative ids are never valid.
        return streamId > 0 && this.server == ((streamId & 1) == 0);
    }

    @Override
    public boolean ownsStream(Http2Stream2 stream) {
        // True only for a StreamImpl whose getFlowController returns this endpoint.
        return stream instanceof StreamImpl && ((StreamImpl) stream).getFlowController() == this;
    }

    @Override
    public int getStreamId() {
        return this.streamId;
    }

    @Override
    public StreamImpl createStreamFrom(int streamId, Http2Stream2 connectionStream) throws Http2Exception {
        // A pushed stream needs a parent stream that is open on this endpoint's side, and the
        // opposite endpoint must have push enabled.
        if (connectionStream == null) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(58936));
        } else if (!(isLocal() ? connectionStream.state().localSideOpen() : connectionStream.state().remoteSideOpen())) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(58935), Integer.valueOf(connectionStream.getStreamId()));
        } else if (!getStreamMap().isPushEnabled()) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(58934));
        } else {
            // The new stream starts in a reserved state, which also sends it down the
            // maxConcurrent branch of validateNewStream.
            Http2Stream2.State state = isLocal() ? Http2Stream2.State.RESERVED_LOCAL : Http2Stream2.State.RESERVED_REMOTE;
            validateNewStream(streamId, state);
            this.nextStreamId = 1 + this.nextStreamId;
            StreamImpl stream = new StreamImpl(this.connection, this.nextStreamId, streamId, state);
            advanceId(streamId);
            notifyListeners(stream);
            return stream;
        }
    }

    @Override
    public StreamImpl createStream(int streamId, boolean halfClosed) throws Http2Exception {
        // The initial state comes from the IDLE transition for this side and halfClosed;
        // validation runs before any counter changes, so a refused stream leaves the endpoint
        // unchanged.
        Http2Stream2.State state = Http2Connection2.transitionState(streamId, Http2Stream2.State.IDLE, isLocal(), halfClosed);
        validateNewStream(streamId, state);
        this.nextStreamId = 1 + this.nextStreamId;
        StreamImpl stream = new StreamImpl(this.connection, this.nextStreamId, streamId, state);
        advanceId(streamId);
        notifyListeners(stream);
        // Runs after listeners are notified; createStreamFrom has no such step.
        stream.syncCloseState();
        return stream;
    }

    @Override
    public boolean isCreatable(int streamId) {
        // Example: on a client, after stream 5 is created, lastValidId is 5, so ids 1, 3 and 5
        // qualify.
        return isValidId(streamId) && streamId <= lastValidId();
    }

    @Override
    public int lastValidId() {
        // Before any stream exists, nextLocalId of 1 or 2 yields 0 because of the max with 0.
        return Math.max(0, this.nextLocalId - 2);
    }

    @Override
    public void setMaxStreams(int spec) {
        this.maxStreams = spec;
        // Keeps maxConcurrent equal to maxStreams plus reserve, clamped, after every change.
        recalcLimit();
    }

    @Override
    public StreamRegistry<? extends Http2StreamController> getStreamMap() {
        return isLocal() ? this.connection.remoteEndpoint : this.connection.localEndpoint;
    }

    @Override
    public boolean isPushEnabled() {
        return this.pushEnabled;
    }

    @Override
    public boolean hasCapacity() {
        // Compares streamId, not activeCount, against maxStreams.
        return this.streamId < this.maxStreams;
    }

    @Override
    public boolean isServer() {
        return this.server;
    }

    @Override
    public int getMaxStreams() {
        return this.maxStreams;
    }

    @Override
    public F getData() {
        return this.propertyData;
    }

    @Override
    public int nextId() {
        // Adds 2 to nextRemoteId and returns it, so a server goes 0 to 2 and a client 1 to 3; a
        // negative value is returned unchanged.
        int next = this.nextRemoteId;
        if (next >= 0) {
            next += 2;
            this.nextRemoteId = next;
        }
        return next;
    }
}
