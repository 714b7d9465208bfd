/*
 * Adds each delta to a running window that starts at 0. It raises a PROTOCOL_ERROR stream error
 * when the total goes negative, rises above initialWindow, or ends a stream below initialWindow.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

public final class WindowController {

    private final long initialWindow;
    private long window;

    WindowController(long initialWindow) {
        this.initialWindow = initialWindow;
    }

    void consume(boolean threshold, int streamId, int delta, boolean endOfStream) throws Http2Exception {
        // The sum is stored before the checks, so a rejected delta stays applied.
        long newValue = (window += delta);
        if (newValue < 0L) {
            throw Http2Exception.streamError(streamId, Http2Error.PROTOCOL_ERROR, StringTable.araToDouble(30372),
                    initialWindow);
        }
        String message = StringTable.araToDouble(30371);
        if (newValue > initialWindow) {
            throw Http2Exception.streamError(streamId, Http2Error.PROTOCOL_ERROR, message,
                    newValue, initialWindow);
        }
        // Example with initialWindow 100: ending at 60 throws since 100 > 60, and ending at 100
        // passes. Ending at 0 is checked only when threshold is true.
        if (endOfStream && (newValue != 0 || threshold)) {
            if (initialWindow > newValue) {
                throw Http2Exception.streamError(streamId, Http2Error.PROTOCOL_ERROR, message,
                        newValue, initialWindow);
            }
        }
    }
}
