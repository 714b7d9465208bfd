/*
 * Shares out a byte allowance among HTTP/2 streams that have data waiting. Each stream carries an
 * OutboundWindowState, stored as a property under a key that the connection creates; the
 * constructor attaches one to the root stream and registers a TransactionFlowHandler on the
 * connection. onSettingsFrame updates a stream's state from an event, while onDataFrame walks the
 * pendingStreams queue and hands each stream a capped share.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FlowWindowController implements Http2FrameHandler2 {
    final Marker3 connection;
    final Deque<OutboundWindowState> pendingStreams = new ArrayDeque(4);
    /**
     * Lower bound on each stream's cap in onDataFrame; setInitialWindowSize replaces it after
     * Preconditions2.checkValue.
     */
    private int initialWindow = 1024;
    long windowSize;

    public FlowWindowController(Http2Connection http2Connection) {
        this.connection = http2Connection.createStreamKey();
        Http2Stream2 rootStream = http2Connection.getStreamMap();
        rootStream.setProperty(this.connection, new OutboundWindowState(this, rootStream));
        http2Connection.addListener(new TransactionFlowHandler(this));
    }

    OutboundWindowState stateOf(Http2Stream2 http2Stream) {
        return (OutboundWindowState) Preconditions2.checkNotNull(http2Stream, StringTable.decode(45821)).getProperty(this.connection);
    }

    public void setInitialWindowSize(int initialWindow) {
        Preconditions2.checkValue(initialWindow, StringTable.decode(45822));
        this.initialWindow = initialWindow;
    }

    @Override
    public void onHeadersFrame(int streamId, int parentStreamId, short weight, boolean exclusive) {
    }

    @Override
    public void onSettingsFrame(DataEvent dataEvent) {
        OutboundWindowState state = stateOf(dataEvent.stream());
        // The streamable bytes: pending bytes within the window, never below 0 (Http2Util.clampedSize,
        // which waits for its read-only preface buffer).
        int clampedSize = Math.max(0, (int) Math.min(dataEvent.getCapacity(), dataEvent.getLength()));
        state.updateWindow(clampedSize, dataEvent.isEndOfStream(), dataEvent.padding());
    }

    @Override
    public boolean onDataFrame(int i, ItemCallback itemCallback) throws Http2Exception {
        int size = this.pendingStreams.size();
        if (size == 0) {
            return this.windowSize > 0;
        }
        // The cap is the larger of initialWindow and an even split: with i = 1000 and 4 queued
        // streams the split is 250, so the default 1024 becomes the cap.
        int max = Math.max(this.initialWindow, i / size);
        OutboundWindowState state = this.pendingStreams.pollFirst();
        while (true) {
            state.scheduled = false;
            if (!state.endOfStream) {
                // When the allowance is used up, a stream with window left goes back to the front,
                // marked scheduled, and the walk ends, so that stream is served first next time; a
                // stream whose window is 0 still gets writeWith(0) and is not put back here.
                if (i == 0 && state.window > 0) {
                    this.pendingStreams.addFirst(state);
                    state.scheduled = true;
                    break;
                }
                // Each stream gets the least of the cap, the remaining allowance and its own
                // window, and that amount is subtracted before writeWith; streams with endOfStream
                // set are dequeued unscheduled and get no write.
                int min = Math.min(max, Math.min(i, state.window));
                i -= min;
                state.writeWith(min, itemCallback);
            }
            state = this.pendingStreams.pollFirst();
            if (state == null) {
                break;
            }
        }
        // The result depends only on windowSize, not on how much this walk wrote.
        if (this.windowSize > 0) {
            return true;
        }
        return false;
    }
}
