package app.support;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Collection view over the entries of an {@link EntryMap}.
 */
public class EntryCollection extends AbstractCollection<MapEntry> {

    EntryCollection(EntryMap r) {
        owner = r;
    }

    @Override
    public int size() {
        // Size and iteration read the owner's live entries; this view keeps no copy of them.
        return owner.entries.size();
    }

    @Override
    public Iterator<MapEntry> iterator() {
        return new ValueIterator2(this);
    }

    final EntryMap owner;
}
