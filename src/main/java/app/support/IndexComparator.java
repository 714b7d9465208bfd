/*
 * Orders stream ids by their StreamState priority and breaks ties by putting the smaller id first.
 */
package app.support;

import java.util.Comparator;

public final class IndexComparator implements Comparator<Integer> {
    final StreamRegistry2 lookup;

    IndexComparator(StreamRegistry2 lookup) {
        super();
        this.lookup = lookup;
    }

    @Override
    public int compare(Integer o1, Integer o2) {
        StreamState state1 = this.lookup.streams.get(o1);
        StreamState state2 = this.lookup.streams.get(o2);
        int result = state1.getPriority() - state2.getPriority();
        // Example: ids 3 and 5 with equal priority give 3 − 5 = −2, so 3 sorts first.
        return result != 0 ? result : o1 - o2;
    }
}
