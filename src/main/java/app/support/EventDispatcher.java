/*
 * Tracks the active HTTP/2 streams of an Http2Connection2 and defers changes to them while they
 * are being iterated. findUnmatched raises a depth counter before iterating and lowers it
 * afterwards through releaseAndDrain. While depth is above zero, dispatch queues its change as a
 * task, and the release that returns depth to zero runs the queued tasks in order. Adding a stream
 * raises its flow controller's activeCount and notifies each handler; removing one lowers the
 * count and notifies the owner.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public final class EventDispatcher {
    final Http2Connection2 owner;
    private int depth;
    private final Queue<Task2> pending;
    /**
     * LinkedHashSet keeps insertion order and ignores duplicate adds, so deliver and
     * removeAndForward act only when the set actually changes.
     */
    private final Set<Http2Stream2> listeners;
    private final List<Handler2> handlers;

    EventDispatcher(Http2Connection2 owner, List handlers) {
        this.owner = owner;
        this.pending = new ArrayDeque<>(4);
        this.listeners = new LinkedHashSet<>();
        this.handlers = handlers;
    }

    public int getSize() {
        return this.listeners.size();
    }

    // Returns the first stream the filter rejects, or null when it accepts all of them
    public Http2Stream2 findUnmatched(EventFilter filter) throws Http2Exception {
        // Raised before the iterator is taken, so a dispatch made during filter.matches is queued
        // instead of altering the set mid-iteration; the finally block lowers it even if matches
        // throws.
        this.beginDispatch();

        Http2Stream2 stream;
        try {
            Iterator<Http2Stream2> iterator = this.listeners.iterator();

            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                stream = iterator.next();
            } while (filter.matches(stream));
        } finally {
            this.releaseAndDrain();
        }

        return stream;
    }

    public void dispatch(StreamImpl stream) {
        if (this.isIdle()) {
            this.deliver(stream);
        } else {
            this.pending.add(new ChannelCloseTask(this, stream));
        }

    }

    public void dispatchWith(StreamImpl stream, Iterator<?> iterator) {
        // Removal through a live iterator is done at once; otherwise it waits until iteration ends
        if (this.isIdle() || iterator != null) {
            this.removeAndForward(stream, iterator);
        } else {
            this.pending.add(new ChannelCloseIteratorTask(this, stream, iterator));
        }

    }

    /**
     * Only the call that brings depth back to zero drains the queue, and a task that throws is
     * logged while the remaining tasks still run.
     */
    void releaseAndDrain() {
        --this.depth;
        if (this.isIdle()) {
            while (true) {
                Task2 task = this.pending.poll();
                if (task == null) {
                    return;
                }

                try {
                    task.execute();
                } catch (Throwable e) {
                    Http2Connection2.logger.error(StringTable.decode(11999), e);
                }
            }
        }
    }

    void deliver(StreamImpl stream) {
        if (this.listeners.add(stream)) {
            stream.getFlowController().activeCount++;

            // A handler that throws is logged and does not stop the later handlers.
            for (int i = 0; i < this.handlers.size(); ++i) {
                Handler2 handler = this.handlers.get(i);

                try {
                    handler.onStreamAdded(stream);
                } catch (Throwable e) {
                    Http2Connection2.logger.error(StringTable.decode(11998), e);
                }
            }
        }

    }

    void removeAndForward(StreamImpl stream, Iterator<?> iterator) {
        if (this.listeners.remove(stream)) {
            stream.getFlowController().activeCount--;
            this.owner.notifyStreamRemoved(stream);
        }

        // Called even when the stream was not in the set.
        this.owner.notifyStreamClosed(stream, iterator);
    }

    boolean isIdle() {
        return this.depth == 0;
    }

    void beginDispatch() {
        ++this.depth;
    }
}
