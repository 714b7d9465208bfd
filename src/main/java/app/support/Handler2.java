package app.support;

/**
 * Listener of an HTTP/2 connection's streams (added, activated, changed, closed, removed) and of
 * the go-away signals it sends and receives.
 */
public interface Handler2 {

    void onStreamAdded(Http2Stream2 stream);

    void onStreamActivated(Http2Stream2 stream);

    void onStreamChanged(Http2Stream2 stream);

    void onStreamClosed(Http2Stream2 stream);

    void onStreamRemoved(Http2Stream2 stream);

    void onSignalSent(int streamId, long code, ReferenceCountedBuffer2 data);

    void onSignalReceived(int streamId, long code, ReferenceCountedBuffer2 data);
}
