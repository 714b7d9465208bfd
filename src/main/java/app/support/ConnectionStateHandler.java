/*
 * Keeps one WeightedState per HTTP/2 stream in the owner's dependency tree as streams are added,
 * activated, closed and removed. Removed streams may stay as state-only entries, tracked in both
 * stateOnlyMap (by stream id) and the bounded stateOnlyRemovalQueue. Those two structures are
 * updated together so a later stream with the same id can reclaim its state. maxStateOnlySize
 * bounds the retention, and StateOnlyComparator decides which entry is evicted when the queue is
 * full.
 */
package app.support;

import java.util.ArrayList;

public class ConnectionStateHandler extends NoOpListener {
    final StreamStateDistributor owner;

    ConnectionStateHandler(StreamStateDistributor connectionImpl) {
        this.owner = connectionImpl;
    }

    @Override // app.support.NoOpListener
    public void onStreamAdded(Http2Stream2 stream) {
        // Removing from the map both looks up and claims any state kept for this id.
        WeightedState defaultStream = this.owner.stateOnlyMap.remove(stream.id());
        if (defaultStream == null) {
            defaultStream = new WeightedState(this.owner, stream);
            ArrayList<StateChangeEvent> arrayList = new ArrayList<>(1);
            // A new state is attached under the connection state; the parent-change events are
            // collected in the list and then passed on.
            this.owner.connectionState.takeChild(defaultStream, false, arrayList);
            this.owner.notifyParentChanged(arrayList);
        } else {
            // A reclaimed state leaves the eviction queue so it cannot be evicted while its stream
            // is live again, and it is bound to the new stream object.
            this.owner.stateOnlyRemovalQueue.removeEntry(defaultStream);
            defaultStream.stream = stream;
        }
        switch (stream.state()) {
            case RESERVED_REMOTE:
            case RESERVED_LOCAL:
                defaultStream.markReservedOrActive();
                break;
        }
        stream.setProperty(this.owner.stateKey, defaultStream);
    }

    @Override // app.support.NoOpListener
    public void onStreamActivated(Http2Stream2 stream) {
        StreamStateDistributor.stateOf(this.owner, stream).markReservedOrActive();
    }

    @Override // app.support.NoOpListener
    public void onStreamRemoved(Http2Stream2 stream) {
        WeightedState defaultStream = StreamStateDistributor.stateOf(this.owner, stream);
        defaultStream.stream = null;
        // A limit of zero disables retention, so the state leaves the tree at once.
        if (this.owner.maxStateOnlySize == 0) {
            defaultStream.parent.removeChild(defaultStream);
        } else if (this.owner.stateOnlyRemovalQueue.size() != this.owner.maxStateOnlySize) {
            this.owner.stateOnlyRemovalQueue.add(defaultStream);
            this.owner.stateOnlyMap.put(defaultStream.streamId, defaultStream);
        } else {
            WeightedState peeked = this.owner.stateOnlyRemovalQueue.peek();
            // With the queue full, the head is compared to the removed state. If the head ranks at
            // or above it, the removed state is dropped and the queue is unchanged. Otherwise the
            // head is evicted from the queue, the tree and the map, and the removed state takes
            // its place.
            if (StreamStateDistributor.StateOnlyComparator.INSTANCE.compare(peeked, defaultStream) >= 0) {
                defaultStream.parent.removeChild(defaultStream);
                return;
            }
            this.owner.stateOnlyRemovalQueue.poll();
            peeked.parent.removeChild(peeked);
            this.owner.stateOnlyMap.remove(peeked.streamId);
            this.owner.stateOnlyRemovalQueue.add(defaultStream);
            this.owner.stateOnlyMap.put(defaultStream.streamId, defaultStream);
        }
    }

    @Override // app.support.NoOpListener
    public void onStreamClosed(Http2Stream2 stream) {
        StreamStateDistributor.stateOf(this.owner, stream).close();
    }
}
