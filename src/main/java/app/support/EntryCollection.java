package app.support;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Collection view over the channel counters of a {@link GlobalTrafficManager} (netty's
 * GlobalChannelTrafficShapingHandler.channelTrafficCounters()).
 */
public class EntryCollection extends AbstractCollection<TrafficCounter> {

    EntryCollection(GlobalTrafficManager r) {
        owner = r;
    }

    @Override
    public int size() {
        // Size and iteration read the owner's live entries; this view keeps no copy of them.
        return owner.channelStates.size();
    }

    @Override
    public Iterator<TrafficCounter> iterator() {
        return new ValueIterator2(this);
    }

    final GlobalTrafficManager owner;
}
