package app.support;

/**
 * The connection stream (id 0) of an HTTP/2 connection. It carries properties like any stream
 * but never opens or closes.
 */
final class ConnectionStream extends StreamImpl {

    ConnectionStream(Http2Connection2 connection) {
        super(connection, 0, 0, Http2Stream2.State.IDLE);
    }

    @Override
    public Http2Stream2 transitionState(boolean read) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Http2Stream2 closeAbruptly() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Http2Stream2 closeLocal() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Http2Stream2 closeRemote() {
        throw new UnsupportedOperationException();
    }
}
