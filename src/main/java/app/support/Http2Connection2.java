/*
 * Tracks HTTP/2 stream state for one connection: a map from stream id to stream, seeded with the
 * connection stream, plus a local and a remote endpoint that record the last created stream id.
 * Listeners are kept in a list and told of stream activation, close, removal and GOAWAY events.
 * Each listener exception is logged and swallowed so the remaining listeners still run. close
 * records a promise and then closes every non-zero stream, through the dispatcher when it is idle
 * and abruptly otherwise. notifyStreamClosed completes the close promise once only the connection
 * stream is left.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

import io.netty.util.internal.logging.InternalLogger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Manager for the state of an HTTP/2 connection with the remote end-point.
 */
public class Http2Connection2 implements Http2Connection {
	static final InternalLogger logger = LoggerFactory2.getLogger(Http2Connection2.class);
	Promise<Void> closeFuture;
	/**
	 * Always holds the connection stream under its own id, which is why a size of 1 means no other
	 * stream is present.
	 */
	final IntKeyedMap<Http2Stream2> streamMap = new CacheMap<Http2Stream2>();
	final ItemPool connectionInfo = new ItemPool(this);
	final ConnectionStream connectionStream = new ConnectionStream(this);
	/**
	 * Iterated by index in every notify method; starts with capacity 4.
	 */
	final List<Handler2> listeners = new ArrayList<Handler2>(4);
	final EventDispatcher listenerNotifier = new EventDispatcher(this,listeners);
	final StreamEndpoint<FrameSink> localEndpoint;
	final StreamEndpoint<Http2StreamController2> remoteEndpoint;
	
	public Http2Connection2(boolean server
	) {
		this(server,100);
	}
	
	public Http2Connection2(
		boolean server,
		int maxReservedStreams
	) {
		// The local endpoint gets the server flag and the remote one its opposite; as server the
		// local limit is Integer.MAX_VALUE, otherwise both limits are maxReservedStreams.
		localEndpoint = new StreamEndpoint<FrameSink>(this,server,server ? Integer.MAX_VALUE : maxReservedStreams);
		remoteEndpoint = new StreamEndpoint<Http2StreamController2>(this,!server,maxReservedStreams);
		streamMap.put(connectionStream.getStreamId(),connectionStream);
	}
	
	static Http2Stream2.State transitionState(
		int streamId,
		Http2Stream2.State initialState,
		boolean isLocal,
		boolean endOfStream
	) throws Http2Exception {
		// IDLE becomes OPEN, or half-closed on the sending side when endOfStream is set; a
		// reserved state becomes half-closed on the opposite side; any other state is a stream
		// PROTOCOL_ERROR. Example: IDLE with isLocal true and endOfStream true gives
		// HALF_CLOSED_LOCAL.
		switch (initialState) {
		case IDLE:
			initialState = endOfStream ? isLocal ? Http2Stream2.State.HALF_CLOSED_LOCAL : Http2Stream2.State.HALF_CLOSED_REMOTE : Http2Stream2.State.OPEN;
			break;
		case RESERVED_LOCAL:
			initialState = Http2Stream2.State.HALF_CLOSED_REMOTE;
			break;
		case RESERVED_REMOTE:
			initialState = Http2Stream2.State.HALF_CLOSED_LOCAL;
			break;
		default:
			throw Http2Exception.streamError(streamId,Http2Error.PROTOCOL_ERROR,StringTable.decode(41544) + initialState);
		}
		return initialState;
	}
	
	private void notifyGoAway(int lastKnownStream,
		StreamEndpoint<?> endpoint
	)
		throws Http2Exception {
		 // Runs a GoAwayEvent carrying the last stream id and the endpoint over the active
		 // streams.
		 forEachActiveStream(
            new GoAwayEvent(this,lastKnownStream,endpoint)
        );
	}
	
	private boolean isSingleStream() {
		return streamMap.size() == 1;
	}
	
	/**
	 * Casts the marker to SignedHandle, rejects null, and has the handle verify that this
	 * connection owns it.
	 */
	final SignedHandle asConnection(Marker3 marker) {
		return Preconditions2.checkNotNull((SignedHandle)marker,StringTable.decode(41553)).verifyOwner(this);
	}

    @Override
    public PendingFuture<Void> close(Promise<Void> promise) {
        Preconditions2.checkNotNull(promise,StringTable.decode(41545));
		// On a repeated close with a different promise, a ChannelPromise replaces a close future
		// that is already done; otherwise the new promise is chained to the existing future.
		if (closeFuture != null) {
			if (closeFuture != promise) {
				if (promise instanceof ChannelPromise && ((ChannelFutureExt)closeFuture).isDone2()) {
					closeFuture = promise;
				} else {
					FutureCallbacks.addCallback(closeFuture,promise);
				}
			}
		} else {
			closeFuture = promise;
		}
		// With only the connection stream present, the given promise succeeds at once and is
		// returned, even if closeFuture kept an earlier one.
		if (isSingleStream()) {
            promise.setSuccess(null);
			return promise;
		}
		
		Iterator<MapEntryWrapper<Http2Stream2>> realStream = streamMap.entries().iterator();
		// When the dispatcher is idle, streams close with the live iterator passed along;
		// releaseAndDrain sits in finally so dispatch state is restored even when a close throws.
		if (listenerNotifier.isIdle()) {
			listenerNotifier.beginDispatch();
			try {
				while (realStream.hasNext()) {
					StreamImpl stream = (StreamImpl)realStream.next().getValue();
					/* The connection stream (id 0) is not closed here. */
					if (stream.getStreamId() != 0) {
						stream.closeStream(realStream);
					}
				}
			} finally {
				listenerNotifier.releaseAndDrain();
			}
		} else {
			// While a dispatch is under way, each non-zero stream is closed abruptly, without the
			// iterator.
			while (realStream.hasNext()) {
				Http2Stream2 stream = realStream.next().getValue();
				/* The connection stream (id 0) is not closed here. */
				if (stream.getStreamId() != 0) {
					stream.closeAbruptly();
				}
			}
		}
		return closeFuture;
    }
	
	
    @Override
    public Http2Stream2 forEachActiveStream(EventFilter key) throws Http2Exception {
		// Returns whatever the dispatcher's findUnmatched yields for the filter.
		return listenerNotifier.findUnmatched(key);
    }
	
	
	/* Adds a listener of stream life-cycle events. */
    @Override
    public void addListener(Handler2 listener) {
        listeners.add(listener);
    }
	
	
	/* Indicates that the given stream has closed. */
    void notifyStreamClosed(StreamImpl stream,Iterator<?> iterator) {
		// An iterator is passed when the caller is already walking the map, so removal goes
		// through that iterator instead of by id.
		if (iterator == null) {
            // Nothing to do if the stream was already removed.
            if (streamMap.remove(stream.getStreamId()) == null) {
                return;
            }
		} else {
			iterator.remove();
		}
		for (int index = 0; index < listeners.size(); index++) {
            try {
				listeners.get(index).onStreamClosed(stream);
			} catch (Throwable e) {
                logger.error(StringTable.decode(41552),e);
			}
		}
		// Completes a pending close once the connection stream is the only entry left.
		if (closeFuture != null && isSingleStream()) {
			closeFuture.setSuccess(null);
		}
	}
	
    void notifyStreamActive(Http2Stream2 stream) {
		for (int end = 0; end < listeners.size(); end++) {
            try {
				listeners.get(end).onStreamActivated(stream);
			} catch (Throwable e) {
                logger.error(StringTable.decode(41551),e);
			}
		}
	}


    @Override
    public boolean hasStream(int streamId) {
        // True if either endpoint's isCreatable accepts the id.
        return remoteEndpoint.isCreatable(streamId) || localEndpoint.isCreatable(streamId);
    }


    @Override
    public boolean onGoAwayReceived(final int lastKnownStream,
		long errorCode,
		ReferenceCountedBuffer2 data
	) throws Http2Exception {
        // A negative lastCreated means no limit is recorded yet and any id passes; otherwise an
        // equal id is ignored with false and a larger one is a connection PROTOCOL_ERROR, so the
        // recorded id can only stay or fall.
        if (remoteEndpoint.getLastCreated() >= 0 &&
			lastKnownStream == remoteEndpoint.getLastCreated()
		) {
			return false;
		}

        if (remoteEndpoint.getLastCreated() >= 0 &&
			lastKnownStream > remoteEndpoint.getLastCreated()
		) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,StringTable.decode(41548),remoteEndpoint.getLastCreated(),lastKnownStream);
        }

        // The new limit is stored before listeners and active streams are notified.
        remoteEndpoint.setLastCreated(lastKnownStream);
        for (int end = 0; end < listeners.size(); end++) {
            try {
				listeners.get(end).onSignalReceived(lastKnownStream,errorCode,data);
			} catch (Throwable e) {
                logger.error(StringTable.decode(41549),e);
			}
        }

		notifyGoAway(lastKnownStream,remoteEndpoint);
        return true;
    }


    @Override
    public StreamRegistry<Http2StreamController2> getRemoteEndpoint() {
        return remoteEndpoint;
    }


    @Override
    public Http2Stream2 streamById(int streamId) {
        return streamMap.get(streamId);
    }


    @Override
    public void onGoAwaySent(final int lastKnownStream,
		long errorCode,
		ReferenceCountedBuffer2 debugData
	) throws Http2Exception {
        // Same rule for a sent GOAWAY: the local last id can only stay or fall, but an equal id is
        // not skipped and notifications run again.
        if (localEndpoint.getLastCreated() >= 0 &&
			localEndpoint.getLastCreated() < lastKnownStream
		) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,StringTable.decode(41546),localEndpoint.getLastCreated(),lastKnownStream);
        }

		localEndpoint.setLastCreated(lastKnownStream);
        for (int index = 0; index < listeners.size(); index++) {
            try {
				listeners.get(index).onSignalSent(lastKnownStream,errorCode,debugData);
			} catch (Throwable e) {
                logger.error(StringTable.decode(41547),e);
			}
        }
		notifyGoAway(lastKnownStream,localEndpoint);
	}
	
    @Override
    public void removeListener(Handler2 listener) {
        listeners.remove(listener);
    }


    /**
     * Notifies the listeners that the given stream was removed.
     */
    void notifyStreamRemoved(Http2Stream2 stream) {
        for (int k = 0; k < listeners.size(); k++) {
            try {
				listeners.get(k).onStreamRemoved(stream);
			} catch (Throwable e) {
                logger.error(StringTable.decode(41550),e);
			}
        }
    }


    @Override
    public int numActiveStreams() {
        // The count comes from the dispatcher, not from the stream map.
        return listenerNotifier.getSize();
    }


    @Override
    public boolean hasLocalStreams() {
        // True once the local endpoint has a non-negative lastCreated.
        return localEndpoint.lastCreated >= 0;
    }


    @Override
    public Http2Stream2 getStreamMap() {
        // Returns the connection stream itself, not the map.
        return connectionStream;
    }


    @Override
    public Marker3 createStreamKey() {
        return connectionInfo.newItem();
    }


    @Override
    public boolean isServer() {
        return localEndpoint.isServer();
    }


    @Override
    public boolean isGoAwaySent() {
        return remoteEndpoint.lastCreated >= 0;
    }


    final boolean isClosing() {
        return closeFuture != null;
    }


    @Override
    public StreamRegistry<FrameSink> getLocalEndpoint() {
        return localEndpoint;
    }
}
