/*
 * Listener that ties HTTP/2 stream lifecycle events to the connection handler's per-stream flow
 * state. An added stream gets a StreamWindowController stored under the handler's streamKey, and
 * an activated stream gets the handler's windowSize as its allowance. A stream that reaches
 * half-closed-local, or closes, has its pending work failed with STREAM_CLOSED.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;

public class StreamStateListenerAdapter extends  NoOpListener{
    final Http2ConnectionHandler stream;
    StreamStateListenerAdapter(Http2ConnectionHandler stream) {
        this.stream = stream;
    }

    @Override
    public void onStreamAdded(Http2Stream2 d) {
        d.setProperty(stream.streamKey,
                new StreamWindowController(stream, d));
    }

    @Override
    public void onStreamActivated(Http2Stream2 d) {
        stream.frameWriter.setStreamAllowance(stream.getFlowState(d),
                stream.windowSize);
    }

    @Override
    public void onStreamChanged(Http2Stream2 d) {
        if (Http2Stream2.State.HALF_CLOSED_LOCAL == d
                .state()) {

            stream.getFlowState(d)
                    .failPending(Http2Error.STREAM_CLOSED, null);

        }
    }

    @Override
    public void onStreamClosed(Http2Stream2 d) {
        stream.getFlowState(d)
                .failPending(Http2Error.STREAM_CLOSED, null);

    }
}
