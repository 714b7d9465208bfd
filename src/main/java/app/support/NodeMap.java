package app.support;

import io.netty.util.internal.MathUtil;

/**
 * The bucket table of a header map (netty's DefaultHeaders): names hashed under the map's
 * strategy into a power-of-two table of {@link LinkedEntry} chains, every entry also linked into
 * one insertion-order list. {@link NodeIterator} walks a chain and removes through
 * {@link #removeEntry}.
 */
public class NodeMap<K, V> {
    final Equivalence<K> strategy;
    final LinkedEntry<K, V>[] table;
    private final byte hashMask;
    int size;

    @SuppressWarnings("unchecked")
    NodeMap(Equivalence<K> strategy, int arraySizeHint) {
        this.strategy = Preconditions2.checkNotNull(strategy, "strategy");
        // The table holds between 2 and 128 buckets, so the mask fits a byte.
        this.table = new LinkedEntry[MathUtil.findNextPositivePowerOfTwo(Math.max(2, Math.min(arraySizeHint, 128)))];
        this.hashMask = (byte) (table.length - 1);
    }

    static int bucketIndex(NodeMap<?, ?> map, int hash) {
        return hash & map.hashMask;
    }

    /**
     * Unlinks entry from its bucket chain and from the insertion-order list. previous is the entry
     * before it in the chain, or null when not known; the returned entry is the one now before the
     * entry that followed it, for the next removal from the same chain.
     */
    LinkedEntry<K, V> removeEntry(LinkedEntry<K, V> entry, LinkedEntry<K, V> previous) {
        int i = bucketIndex(this, entry.hash);
        LinkedEntry<K, V> firstEntry = table[i];
        if (firstEntry == entry) {
            table[i] = entry.nextLink;
            previous = table[i];
        } else if (previous == null) {
            // No starting point known: walk the chain from its first entry.
            previous = firstEntry;
            LinkedEntry<K, V> next = firstEntry.nextLink;
            while (next != null && next != entry) {
                previous = next;
                next = next.nextLink;
            }
            previous.nextLink = entry.nextLink;
        } else {
            previous.nextLink = entry.nextLink;
        }
        entry.unlink();
        --size;
        return previous;
    }
}
