package app.support;

/**
 * Visitor run after a GOAWAY: closes every active stream of the endpoint whose id is above the
 * last known stream, and visits all streams.
 */
final class GoAwayEvent implements EventFilter {
    final Http2Connection2 connection;
    private final int lastKnownStream;
    private final StreamEndpoint<?> endpoint;

    GoAwayEvent(Http2Connection2 connection, int lastKnownStream, StreamEndpoint<?> endpoint) {
        this.connection = connection;
        this.lastKnownStream = lastKnownStream;
        this.endpoint = endpoint;
    }

    @Override
    public boolean matches(Http2Stream2 stream) {
        if (stream.getStreamId() > lastKnownStream && endpoint.isValidId(stream.getStreamId())) {
            stream.closeAbruptly();
        }
        return true;
    }
}
