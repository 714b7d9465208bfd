package app.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One stream's place in the {@link StreamStateDistributor} priority tree. */
final class WeightedState {
    final StreamStateDistributor owner;
    final int streamId;
    Http2Stream2 stream;
    WeightedState parent;
    final Map<Integer, WeightedState> children = new HashMap<>();
    boolean wasReservedOrActive;

    WeightedState(StreamStateDistributor owner, Http2Stream2 stream) {
        this.owner = owner;
        this.stream = stream;
        this.streamId = stream.id();
    }

    int depth() {
        int depth = 0;
        for (WeightedState state = parent; state != null; state = state.parent) {
            depth++;
        }
        return depth;
    }

    void markReservedOrActive() {
        wasReservedOrActive = true;
    }

    /** The state stays in the tree after its stream closes; only the stream's removal unlinks it. */
    void close() {
    }

    /** Makes {@code child} a child of this state; if exclusive, this state's other children move under it. */
    void takeChild(WeightedState child, boolean exclusive, List<StateChangeEvent> events) {
        WeightedState oldParent = child.parent;
        if (oldParent != this) {
            events.add(new StateChangeEvent(child));
            if (oldParent != null) {
                oldParent.children.remove(child.streamId);
            }
            child.parent = this;
            children.put(child.streamId, child);
        }
        if (exclusive) {
            for (WeightedState other : new ArrayList<>(children.values())) {
                if (other != child) {
                    child.takeChild(other, false, events);
                }
            }
        }
    }

    /** Drops {@code child} from the tree; its own children move up to this state. */
    void removeChild(WeightedState child) {
        if (children.remove(child.streamId) != null) {
            List<StateChangeEvent> events = new ArrayList<>(1 + child.children.size());
            events.add(new StateChangeEvent(child));
            child.parent = null;
            for (WeightedState grandChild : new ArrayList<>(child.children.values())) {
                takeChild(grandChild, false, events);
            }
            owner.notifyParentChanged(events);
        }
    }
}
