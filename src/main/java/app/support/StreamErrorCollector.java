/*
 * Visits streams, and for each one finds its StreamHandle through the encoder and calls
 * incrementWindow and adjustWindowSize with the stored streamId. A StreamException is collected
 * rather than stopping the visit. Once visiting is done, throwIfFailed rethrows everything
 * collected as one CompositeStreamException.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public final class StreamErrorCollector implements EventFilter {
    private Http2Exception.CompositeStreamException compositeError;
    final StreamEncoder encoder;
    private final int streamId;

    StreamErrorCollector(StreamEncoder encoder, int streamId) {
        this.encoder = encoder;
        this.streamId = streamId;
    }

    public void throwIfFailed() throws Http2Exception.CompositeStreamException {
        Http2Exception.CompositeStreamException streamException = this.compositeError;
        if (streamException != null) {
            throw streamException;
        }
    }

    @Override
    public boolean matches(Http2Stream2 msg) throws Http2Exception {
        try {
            StreamHandle streamHandle = StreamEncoder.findStream(encoder, msg);
            streamHandle.incrementWindow(streamId);
            streamHandle.adjustWindowSize(streamId);
        } catch (Http2Exception.StreamException e) {
            // The composite takes the first failure's error code and an initial capacity of 4, and
            // every failure, the first included, is added to it.
            if (compositeError == null) {
                compositeError = new Http2Exception.CompositeStreamException(e.error(),
                        4);
            }
            compositeError.add(e);
        }

        // Returns true even after a failure, which waits for throwIfFailed; Http2Exceptions other
        // than StreamException propagate instead.
        return true;
    }
}
