/*
 * Iterates over the values of the channelStates map held by the given collection's owner and
 * yields each TransferState's stream counter. remove always throws UnsupportedOperationException,
 * so the map cannot be changed through this iterator.
 */
package app.support;

import java.util.Iterator;

public class ValueIterator2 implements Iterator<TrafficCounter>  {
    final Iterator<TransferState> entries;
    final EntryCollection owner;


    ValueIterator2(EntryCollection collection) {
        owner = collection;
        // Yields each state's stream field in the order given by channelStates.values().
        entries = collection.owner.channelStates.values().iterator();
    }

    @Override
    public TrafficCounter next() {
        return entries.next().stream;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
