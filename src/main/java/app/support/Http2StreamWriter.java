/*
 * Flow-state visitor for streams: for each visited stream it looks up that stream's flow state
 * through the held connection, increments its window by the stored streamId value, and returns
 * true so the visit continues.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public class Http2StreamWriter implements EventFilter {
    final int streamId;
    final FlowControlWindow connection;

    Http2StreamWriter(FlowControlWindow connection, int streamId) {
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public boolean matches(Http2Stream2 stream) throws Http2Exception {
        StreamWindowController monitor = this.connection.connection.getFlowState(stream);
        monitor.incrementWindow(this.streamId);
        return true;
    }
}
