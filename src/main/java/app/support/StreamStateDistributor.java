package app.support;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * The priority tree of a connection's streams (netty's WeightedFairQueueByteDistributor state
 * side): each stream's {@link WeightedState} hangs under its parent, and the states of removed
 * streams are kept, up to {@link #maxStateOnlySize}, so a later priority frame still finds them.
 * {@link ConnectionStateHandler} keeps the tree in step with the connection's streams.
 */
final class StreamStateDistributor {
    final Marker3 stateKey;
    final Map<Integer, WeightedState> stateOnlyMap = new HashMap<>();
    final StateQueue stateOnlyRemovalQueue = new StateQueue();
    final WeightedState connectionState;
    final int maxStateOnlySize;

    StreamStateDistributor(Http2Connection connection, int maxStateOnlySize) {
        this.maxStateOnlySize = maxStateOnlySize;
        this.stateKey = connection.createStreamKey();
        Http2Stream2 connectionStream = connection.getStreamMap();
        this.connectionState = new WeightedState(this, connectionStream);
        connectionStream.setProperty(stateKey, connectionState);
        connection.addListener(new ConnectionStateHandler(this));
    }

    static WeightedState stateOf(StreamStateDistributor owner, Http2Stream2 stream) {
        return stream.getProperty(owner.stateKey);
    }

    /** A state whose parent changed takes its new place in the state-only queue. */
    void notifyParentChanged(List<StateChangeEvent> events) {
        for (StateChangeEvent event : events) {
            if (stateOnlyRemovalQueue.remove(event.state)) {
                stateOnlyRemovalQueue.add(event.state);
            }
        }
    }

    /** Orders the kept states: the head is evicted first. */
    static final class StateOnlyComparator implements Comparator<WeightedState> {
        static final StateOnlyComparator INSTANCE = new StateOnlyComparator();

        @Override
        public int compare(WeightedState o1, WeightedState o2) {
            // States of streams that were reserved or active rank above those that never were.
            if (o1.wasReservedOrActive != o2.wasReservedOrActive) {
                return o1.wasReservedOrActive ? -1 : 1;
            }
            // Deeper states rank below shallower ones; then the lower stream id goes first.
            int depth = o2.depth() - o1.depth();
            return depth != 0 ? depth : Integer.compare(o1.streamId, o2.streamId);
        }
    }

    static final class StateQueue extends PriorityQueue<WeightedState> {
        StateQueue() {
            super(StateOnlyComparator.INSTANCE);
        }

        void removeEntry(WeightedState state) {
            remove(state);
        }
    }
}
