package app.support;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One SPDY stream's state in {@link StreamRegistry2}: its priority, whether each side is closed,
 * whether a reply came, its two window counters and its queue of writes held back by flow control.
 * The counter and queue methods carry the names {@link StreamRegistry2} calls them by:
 * {@link #pollReady()} looks at the head of the queue and {@link #peek()} takes it off, as
 * {@link SpdyFlowController} first reads the write and removes it only once it is sent whole.
 */
final class StreamState {

    private final byte priority;
    private boolean remoteSideClosed;
    private boolean localSideClosed;
    private boolean receivedReply;
    /** Moved by {@link #addWindow}; its floor is the pending delta. */
    private int window;
    /** Moved by {@link #addInitialWindow}; read by {@link #availableWindow}. */
    private int initialWindow;
    private int pendingDelta;
    private final Queue<PendingWrite2> pendingWrites = new ConcurrentLinkedQueue<>();

    StreamState(byte priority, boolean remoteSideClosed, boolean localSideClosed, int initialWindow, int window) {
        this.priority = priority;
        this.remoteSideClosed = remoteSideClosed;
        this.localSideClosed = localSideClosed;
        this.initialWindow = initialWindow;
        this.window = window;
    }

    byte getPriority() {
        return priority;
    }

    /** Closes the remote side; {@link StreamRegistry2} drops the stream once {@link #isClosed} holds too. */
    void close() {
        remoteSideClosed = true;
    }

    boolean isEnded() {
        return remoteSideClosed;
    }

    /** Closes the local side; {@link StreamRegistry2} drops the stream once {@link #isEnded} holds too. */
    void end() {
        localSideClosed = true;
    }

    boolean isClosed() {
        return localSideClosed;
    }

    boolean isBlocked() {
        return receivedReply;
    }

    void finish() {
        receivedReply = true;
    }

    synchronized int addInitialWindow(int delta) {
        initialWindow += delta;
        return initialWindow;
    }

    int availableWindow() {
        return initialWindow;
    }

    synchronized int addWindow(int delta) {
        window += delta;
        return window;
    }

    int windowSize() {
        return pendingDelta;
    }

    void setPendingDelta(int delta) {
        pendingDelta = delta;
    }

    boolean offer(PendingWrite2 write) {
        return pendingWrites.offer(write);
    }

    PendingWrite2 pollReady() {
        return pendingWrites.peek();
    }

    PendingWrite2 peek() {
        return pendingWrites.poll();
    }

    /** Fails and releases every queued write. */
    void fail(Throwable cause) {
        PendingWrite2 write;
        while ((write = pendingWrites.poll()) != null) {
            write.fail(cause);
        }
    }
}
