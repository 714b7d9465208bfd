/*
 * Keeps the inbound flow-control window of one HTTP/2 stream. windowSize is the target size, and
 * initWindowSize sets availableWindow and consumedBytes to it as well. consumeAndUpdate lowers
 * availableWindow, then maybeSendUpdate checks it against windowSize times ratio and, when at or
 * below, refills both counters by the gap and writes that amount through the connection's flow
 * controller. Limit breaches are raised as stream errors, and a failed refill as a connection
 * error.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

public class StreamFlowController implements StreamHandle {
    private final Http2Stream2 stream;
    private int windowSize;
    private int availableWindow;
    private int consumedBytes;
    private int minWindow;
    private float ratio;
    final StreamEncoder connection;
    /**
     * When true, maybeSendUpdate sends nothing regardless of the window.
     */
    private boolean suspended;

    public StreamFlowController(StreamEncoder connection, Http2Stream2 stream, int initialWindowSize) {
        this.connection = connection;
        this.stream = stream;

        // Runs before ratio is set; initWindowSize touches only the three counters.
        initWindowSize(initialWindowSize);

        this.ratio = connection.defaultRatio;
    }

    @Override
    public int getWindowSize() {
        return this.windowSize;
    }

    @Override
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void initWindowSize(int initialWindowSize) {
        this.windowSize = initialWindowSize;
        this.availableWindow = initialWindowSize;
        this.consumedBytes = initialWindowSize;
    }

    @Override
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public int getAvailableWindow() {
        // availableWindow minus consumedBytes; right after initWindowSize both are equal, so this
        // returns 0.
        return this.availableWindow - this.consumedBytes;
    }

    @Override
    public void consumeBytes(int numBytes) throws Http2Exception {
        this.consumedBytes -= numBytes;

        int consumedBytes = this.consumedBytes;

        // minWindow is set by incrementWindow to min(increment, 0), so after a positive increment
        // any negative consumedBytes fails here.
        if (consumedBytes < this.minWindow) {
            throw Http2Exception.streamError(this.stream.id(), Http2Error.FLOW_CONTROL_ERROR, StringTable.decode(60460), this.stream.id());
        }
    }

    @Override
    public void adjustWindowSize(int adjust) {
        // clamp the new size to [0, Integer.MAX_VALUE]
        int newWindowSize = (int) Math.min(Integer.MAX_VALUE, Math.max(0L, (long) this.windowSize + adjust));

        int windowSize = this.windowSize;

        // Adding the difference leaves windowSize equal to the clamped value; e.g. size 100 with
        // adjust -150 gives 0.
        this.windowSize = windowSize + (newWindowSize - windowSize);
    }

    @Override
    public float getRatio() {
        return this.ratio;
    }

    @Override
    public boolean maybeSendUpdate() throws Http2Exception {
        // No update while suspended, with an empty target window, or once the stream is closed.
        if (!this.suspended && this.windowSize > 0 && !StreamEncoder.isClosed(this.stream)) {
            // The threshold is truncated: windowSize 1000 and ratio 0.5 give 500, so an update
            // goes out once availableWindow is 500 or less.
            int threshold = (int) (this.windowSize * this.ratio);

            if (this.availableWindow <= threshold) {
                sendWindowUpdate();
                return true;
            }
        }

        return false;
    }

    @Override
    public int getConsumedBytes() {
        return this.consumedBytes;
    }

    @Override
    public boolean consumeAndUpdate(int consumeBytes) throws Http2Exception {
        // Consumption is checked first; if it throws, no update is considered.
        consumeWindow(consumeBytes);
        return maybeSendUpdate();
    }

    @Override
    public void incrementWindow(int increment) throws Http2Exception {
        // Checked by subtraction so the overflow test cannot itself overflow; consumedBytes plus
        // increment must stay at or below Integer.MAX_VALUE.
        if (increment > 0 && this.consumedBytes > Integer.MAX_VALUE - increment) {
            throw Http2Exception.streamError(this.stream.id(), Http2Error.FLOW_CONTROL_ERROR, StringTable.decode(60459), this.stream.id());
        }

        this.consumedBytes += increment;
        this.availableWindow += increment;
        this.minWindow = Math.min(increment, 0);
    }

    private void consumeWindow(int amount) throws Http2Exception {
        int availableWindow = this.availableWindow;

        // Rejects amounts that would drop availableWindow below consumedBytes; e.g. available 800
        // and consumed 300 allow up to 500.
        if ((availableWindow - amount) < this.consumedBytes) {
            throw Http2Exception.streamError(this.stream.id(), Http2Error.INTERNAL_ERROR, StringTable.decode(60457), this.stream.id());
        }

        this.availableWindow = availableWindow - amount;
    }

    private void sendWindowUpdate() throws Http2Exception {
        // The refill is the gap to the target: windowSize 1000 and availableWindow 400 give 600.
        int window = windowSize - availableWindow;

        try {
            incrementWindow(window);
        } catch (Throwable t) {
            // Any failure while refilling, including the overflow check, becomes a
            // connection-level INTERNAL_ERROR.
            throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, t, StringTable.decode(60458), this.stream.id());
        }

        // Written only after both counters have grown, using the connection's context and a fresh
        // promise.
        this.connection.flowController.writePing(this.connection.ctx, this.stream.id(), window, this.connection.ctx.newPromise());
    }
}
