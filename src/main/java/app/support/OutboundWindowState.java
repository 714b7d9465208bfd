/*
 * Per-stream record kept by a FlowWindowController: the stream's window, whether it sits in the
 * controller's pendingStreams, and whether a write is running. updateWindow keeps the controller's
 * windowSize total in step with each stream's window and queues the stream on request. The
 * scheduled flag keeps queue membership single.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

public final class OutboundWindowState {
    boolean endOfStream;
    final FlowWindowController connection;
    final Http2Stream2 queue;
    boolean scheduled;
    int window;
    boolean writing;

    void cancel() {
        this.removeFromQueue();
        // Zeroing the window also removes this stream's share from the controller's total.
        this.updateWindow(0, false, 0);
    }

    void writeWith(int n, ItemCallback iterationCallback) throws Http2Exception {
        this.writing = true;
        try {
            iterationCallback.onItemChanged(this.queue, n);
        }
        catch (Throwable throwable) {
            try {
                // Any failure in the callback becomes an INTERNAL_ERROR connection error, and
                // writing is cleared on both paths.
                throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, throwable, StringTable.decode(81820), new Object[0]);
            }
            finally {
                this.writing = false;
            }
        }
        this.writing = false;
    }

    void updateWindow(int n, boolean bl, int n2) {
        FlowWindowController streamByteDistributor;
        // Only the change is added to the shared total: a window going from 100 to 40 subtracts 60
        // from windowSize.
        int n3 = n - this.window;
        if (n3 != 0) {
            this.window = n;
            streamByteDistributor = this.connection;
            streamByteDistributor.windowSize = streamByteDistributor.windowSize + n3;
        }
        // A negative n2 marks end of stream; with bl set, an n2 above zero queues the stream, and
        // an n2 of zero queues it only while no write is running.
        this.endOfStream = n2 < 0;
        if (bl && (n2 > 0 || n2 == 0 && !this.writing)) {
            this.addToQueue();
        }
    }

    void removeFromQueue() {
        if (this.scheduled) {
            this.scheduled = false;
            FlowWindowController streamByteDistributor = this.connection;
            streamByteDistributor.pendingStreams.remove((Object)this);
        }
    }

    void addToQueue() {
        if (!this.scheduled) {
            this.scheduled = true;
            FlowWindowController streamByteDistributor = this.connection;
            streamByteDistributor.pendingStreams.addLast(this);
        }
    }

    OutboundWindowState(FlowWindowController streamByteDistributor, Http2Stream2 http2Stream2) {
        this.connection = streamByteDistributor;
        this.queue = http2Stream2;
    }
}
