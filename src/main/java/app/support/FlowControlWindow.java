/*
 * Tracks an HTTP/2 connection's send window on the shared Http2ConnectionHandler and drives the
 * writing of queued data. updateWindow stores the new size, hands a writer carrying the size
 * difference to forEachActiveStream, and calls drainQueue when the window grew and the connection
 * is ready. drainQueue keeps handing the current window to the frame listener until the listener
 * returns false, the window reaches zero or below, or flow control is off. isWindowOpen subtracts
 * the bytes counted by addConsumed from the flow controller's allowance.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public class FlowControlWindow implements ItemCallback {

    final Http2ConnectionHandler connection;
    private boolean draining;
    private long consumed;

    FlowControlWindow(Http2ConnectionHandler conn) {
        this.connection = conn;
    }

    public void reset() throws Http2Exception {
    }

    public void updateWindow(final int newWindowSize) throws Http2Exception {
        Preconditions2.checkNonNegative(newWindowSize, StringTable.decode(76709));

        // Example: going from 100 to 150 gives 50 and drains if ready; going from 100 to 80 gives
        // -20 and does not drain.
        final int delta = newWindowSize - connection.windowSize;
        connection.windowSize = newWindowSize;
        connection.context.forEachActiveStream(new Http2StreamWriter(this, delta));

        if (delta > 0 && connection.isConnectionReady()) {
            drainQueue();
        }
    }

    public void writeEvent(StreamWindowController window, TransferListener msg) throws Http2Exception {
        window.mergeOrEnqueue(msg);
    }

    public void updateStreamWindow(StreamWindowController window, int windowSize) throws Http2Exception {
        window.incrementWindow(windowSize);
    }

    @Override
    public final void onItemChanged(Http2Stream2 stream, int bytes) {
        connection.getFlowState(stream).writePendingBytes(bytes);
    }

    final void addConsumed(int bytes) {
        consumed += bytes;
    }

    public void onStreamClosed(StreamWindowController stream) {
    }

    public void setStreamAllowance(StreamWindowController stream, int windowSize) {
        stream.setAllowance(windowSize);
    }

    final boolean isWindowOpen() {
        final long remaining = connection.flowController.getAllowance() - consumed;
        return remaining > 0L && connection.isConnectionReady();
    }

    final boolean isWritable(StreamWindowController stream) {
        return isWindowOpen() && stream.isWritable();
    }

    final void drainQueue() throws Http2Exception {
        // Guards against reentry: a call made while a drain is running returns at once, and the
        // finally block clears the flag even when an exception is thrown.
        if (draining) {
            return;
        }
        draining = true;
        try {
            int connectionWindow = connection.computeWindowSize();

            while (connection.frameListener.onDataFrame(connectionWindow, this)) {
                connectionWindow = connection.computeWindowSize();

                if (connectionWindow <= 0) {
                    return;
                }

                if (!connection.isFlowControlEnabled()) {
                    return;
                }
            }
        } finally {
            draining = false;
        }
    }

}
